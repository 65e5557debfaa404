/*
 * Declares a mouse snapshot: pixel position, optionally per buffer, mickeys on three axes, and
 * button state.
 */
package oblario.webdriver;

public interface WTMousePollInfo
{
    int getPixelX(int buffer);
    int getPixelX();
    int getMickeyY();
    int getButtons();
    int getMickeyZ();
    int getPixelY(int buffer);
    int getMickeyX();
    int getPixelY();
}
