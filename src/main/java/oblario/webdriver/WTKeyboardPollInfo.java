/*
 * Declares a keyboard snapshot: whether a key code is down, as an int, and the next key down.
 */
package oblario.webdriver;

public interface WTKeyboardPollInfo
{
    int isKeyDown(int keyCode);
    int getNextKeyDown();
}
