/*
 * Declares joystick input: button, axis, POV and position states, together with range, sensitivity
 * and dead-zone settings. It also gives hardware names and counts, reset, and notification flags.
 * One handler is set with setOnEvent. The getters ending in Event, together with getEventJoystick
 * and getEventTime, read the values of the current event.
 */
package oblario.webdriver;

public interface WTJoystick
{
    int getButtonStateEvent();
    int getAxisStateEvent();
    /**
     * Many calls come in pairs, one taking an axis argument and one without it.
     */
    int getPositionEvent(int axis);
    String getHardwareName(int axis);
    String getHardwareName();
    void setPositionRange(int range, int axis);
    void setPositionRange(int range);
    int getPositionRange(int axis);
    int getPositionRange();
    int getPOVState(int pov, int axis);
    int getPOVState(int pov);
    void setOnEvent(WTEventJoystickCallback handler);
    int getAxisFlags(int axis);
    int getAxisFlags();
    int getButtonCount(int axis);
    int getButtonCount();
    void reset(int axis);
    void reset();
    int getPOVCount(int axis);
    int getPOVCount();
    int getButtonState(int button);
    int getButtonState();
    int getPOVStateEvent(int pov);
    void setSensitivity(int sensitivity, int axis);
    /**
     * setSensitivity and setDeadZone also have a form with no arguments at all.
     */
    void setSensitivity(int pitch);
    void setSensitivity();
    int getSensitivity(int axis);
    int getSensitivity();
    void setDeadZone(int zone, int axis);
    void setDeadZone(int zone);
    void setDeadZone();
    int getDeadZone(int axis);
    int getDeadZone();
    int getPosition(int axis, int unknownFlag);
    int getPosition(int axis);
    int getEventJoystick();
    int getCount();
    /**
     * setNotifyEvent returns a boolean, unlike the other setters here.
     */
    boolean setNotifyEvent(boolean notify, int axis);
    boolean setNotifyEvent(boolean notify);
    boolean getNotifyEvent(int axis);
    boolean getNotifyEvent();
    int getEventTime();
}
