/*
 * Declares the single method an event handler implements; it receives the event.
 */
package oblario.webdriver;

public interface WTEventCallback
{
    void onEvent(WTEvent event);
}
