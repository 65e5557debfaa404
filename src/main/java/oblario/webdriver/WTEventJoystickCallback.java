package oblario.webdriver;

/**
 * The handler reads the event details from the joystick itself.
 */
public interface WTEventJoystickCallback
{
    /**
     * JWT calls this with no arguments, before the page function runs.
     */
    void onJoystickEvent();
}
