/*
 * Wraps a JWTJoystick, forwarding each call to pjJoystick. The overloads without an axis argument
 * forward axis 0. The no-argument setters forward 0 for every value, so reset(), setDeadZone() and
 * setSensitivity() act on axis 0. The event-time getters such as getButtonStateEvent and
 * getEventTime take no axis. The constructor is public, and the callback handler goes to the JWT
 * layer without wrapping.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTEventJoystickCallback;
import oblario.webdriver.WTJoystick;
import oblario.webdriver.plugin.jwt.JWTJoystick;

public class pWTJoystick implements WTJoystick, WTConstants {

	public int getButtonStateEvent() {
		return pjJoystick.getButtonStateEvent();
	}
	
	public int getAxisStateEvent() {
		return pjJoystick.getAxisStateEvent();
	}
	
	public int getPositionEvent(int axis) {
		return pjJoystick.getPositionEvent(axis);
	}
	
	public String getHardwareName(int axis) {
		return pjJoystick.getHardwareName(axis);
	}
	
	public String getHardwareName() {
		// Forwards axis 0.
		return pjJoystick.getHardwareName(0);
	}
	
	public void setPositionRange(int range, int axis) {
		pjJoystick.setPositionRange(range, axis);
	}
	
	public void setPositionRange(int range) {
		pjJoystick.setPositionRange(range, 0);
	}

	public int getPositionRange(int axis) {
		return pjJoystick.getPositionRange(axis);
	}
	
	public int getPositionRange() {
		return pjJoystick.getPositionRange(0);
	}
	
	public int getPOVState(int pov, int axis) {
		// The full form. The one-argument overload forwards axis 0.
		return pjJoystick.getPOVState(pov, axis);
	}
	
	public int getPOVState(int pov) {
		return pjJoystick.getPOVState(pov, 0);
	}
	
	public void setOnEvent(WTEventJoystickCallback handler) {
		// The same callback object is passed through, so the JWT layer calls the caller's handler
		// directly.
		pjJoystick.setOnEvent(handler);
	}
	
	public int getAxisFlags(int axis) {
		return pjJoystick.getAxisFlags(axis);
	}
	
	public int getAxisFlags() {
		return pjJoystick.getAxisFlags(0);
	}
	
	public int getButtonCount(int axis) {
		return pjJoystick.getButtonCount(axis);
	}
	
	public int getButtonCount() {
		return pjJoystick.getButtonCount(0);
	}

	public void reset(int axis) {
		pjJoystick.reset(axis);
	}
	
	public void reset() {
		pjJoystick.reset(0);
	}
	
	public int getPOVCount(int axis) {
		return pjJoystick.getPOVCount(axis);
	}

	public int getPOVCount() {
		return pjJoystick.getPOVCount(0);
	}
	
	public int getButtonState(int button) {
		return pjJoystick.getButtonState(button);
	}
	
	public int getButtonState() {
		// Here the default 0 fills the button argument, as getButtonState has no axis parameter.
		return pjJoystick.getButtonState(0);
	}
	
	public int getPOVStateEvent(int pov) {
		return pjJoystick.getPOVStateEvent(pov);
	}
	
	public pWTJoystick(JWTJoystick jtJoystick) {
		this.pjJoystick = jtJoystick;
	}
	
	public void setSensitivity(int sensitivity, int axis) {
		pjJoystick.setSensitivity(sensitivity, axis);
	}
	
	public void setSensitivity(int pitch) {
		// The single value is forwarded as the sensitivity, with axis 0.
		pjJoystick.setSensitivity(pitch, 0);
	}

	public void setSensitivity() {
		// Forwards sensitivity 0 on axis 0.
		pjJoystick.setSensitivity(0, 0);
	}

	public int getSensitivity(int axis) {
		return pjJoystick.getSensitivity(axis);
	}

	public int getSensitivity() {
		return pjJoystick.getSensitivity(0);
	}

	public void setDeadZone(int zone, int axis) {
		pjJoystick.setDeadZone(zone, axis);
	}
	
	public void setDeadZone(int zone) {
		pjJoystick.setDeadZone(zone, 0);
	}
	
	public void setDeadZone() {
		// Forwards zone 0 on axis 0.
		pjJoystick.setDeadZone(0, 0);
	}
	
	public int getDeadZone(int axis) {
		return pjJoystick.getDeadZone(axis);
	}
	
	public int getDeadZone() {
		return pjJoystick.getDeadZone(0);
	}
	
	public int getPosition(int axis, int unknownFlag) {
		return pjJoystick.getPosition(axis, unknownFlag);
	}
	
	public int getPosition(int axis) {
		// Forwards unknownFlag 0.
		return pjJoystick.getPosition(axis, 0);
	}
	
	public int getEventJoystick() {
		return pjJoystick.getEventJoystick();
	}
	
	public int getCount() {
		return pjJoystick.getCount();
	}
	
	public boolean setNotifyEvent(boolean notify, int axis) {
		// Returns the JWT layer's boolean result. The one-argument form below applies it to axis
		// 0.
		return pjJoystick.setNotifyEvent(notify, axis);
	}
	
	public boolean setNotifyEvent(boolean notify) {
		return pjJoystick.setNotifyEvent(notify, 0);
	}
	
	public boolean getNotifyEvent(int axis) {
		return pjJoystick.getNotifyEvent(axis);
	}
	
	public boolean getNotifyEvent() {
		return pjJoystick.getNotifyEvent(0);
	}
	
	public int getEventTime() {
		return pjJoystick.getEventTime();
	}
	
	
    /**
     * Set only by the constructor and read by every method without a null check.
     */
    protected JWTJoystick pjJoystick;

	
}
