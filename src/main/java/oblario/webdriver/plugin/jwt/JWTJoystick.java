/*
 * Drives joysticks through native code by turning each method into one command in the buffer
 * shared through pPluginGod. Every method locks that buffer, reserves one command plus as many
 * data slots as it pushes, pushes its arguments in parameter order, then pushes an opcode of a
 * base plus ObjectType and runs the batch at once, reading an int, boolean or String, or nothing.
 * Each overload that leaves out the device number passes device 0. The setOnEvent methods only
 * store a JavaScript target or a Java callback on the shared JWT object, not on this joystick.
 */
package oblario.webdriver.plugin.jwt;

import oblario.webdriver.WTEventJoystickCallback;

// to make sense of there Events you have to SetOnEvent to a Called Function name 
// this function will get called when ever an Event occures you will then need to
// getPosition or something to know the details of the Event

public class JWTJoystick extends JWTJavaClass {
    
    public void reset(int nDeviceNum) {

        // The lock is held through doCommandsvoid, so another thread that also locks cmdBuff
        // cannot slip its own commands between this reset and its run.
        synchronized (super.pPluginGod.cmdBuff) {
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            // Opcodes in this class run from 190000 to 192200 in steps of 100; reset uses 192200,
            // so an ObjectType of 2 would send 192202.
            super.pPluginGod.cmdBuff.pushCmd(192200 + super.ObjectType, this, 
                        super.IUnknown);
            // Unlike JWTGroup's add and remove, there is no bAlwaysFlush check here, and the batch
            // is run right away.
            super.pPluginGod.doCommandsvoid();
        }
    }

            public void reset() {
        this.reset(0);
    }

            public int getPosition(int nAxis, int nDeviceNum) {

        synchronized (super.pPluginGod.cmdBuff) {
            // In every method here, the second argument of allocCmdBuff equals the number of data
            // values pushed next: two in this case.
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
            super.pPluginGod.cmdBuff.pushCmdData_int(nAxis);
            // The axis is pushed before the device number, in the same order as the parameters.
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(190600 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int getPosition(int nAxis) {
        return this.getPosition(nAxis, 0);
    }

            /**
             * Unlike getPosition, this sends no device number; only the axis index goes out, so
             * one data slot is reserved.
             */
            public int getPositionEvent(int nAxis) {

        synchronized (super.pPluginGod.cmdBuff) {
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nAxis);
            super.pPluginGod.cmdBuff.pushCmd(191900 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public boolean getNotifyEvent(int nDeviceNum) {

        synchronized (super.pPluginGod.cmdBuff) {
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(192000 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsboolean();
        }
    }

    public JWTJoystick() {
    }
    public boolean getNotifyEvent() 
	{
        return this.getNotifyEvent(0);
	}

    public boolean setNotifyEvent(boolean bNotify, int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
            // The boolean flag is pushed first and the device number second, and the native result
            // is read back as a boolean.
            super.pPluginGod.cmdBuff.pushCmdData_boolean(bNotify);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(190400 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsboolean();
        }
    }

            public boolean setNotifyEvent(boolean bNotify) 
	{
        return this.setNotifyEvent(bNotify, 0);
    }

            /**
             * This takes no arguments, so no data slot is reserved; getEventTime,
             * getButtonStateEvent and getAxisStateEvent have the same shape and differ only in
             * opcode.
             */
            public int getEventJoystick() 
	{
        synchronized (super.pPluginGod.cmdBuff) 
		{
		super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            super.pPluginGod.cmdBuff.pushCmd(190800 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int getEventTime() 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            super.pPluginGod.cmdBuff.pushCmd(190900 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int getAxisFlags(int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(190200 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int getAxisFlags() 
	{
        return this.getAxisFlags(0);
    }

            /**
             * Unlike the per-device getters, this sends no device number and reserves no data
             * slot.
             */
            public int getCount() 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            super.pPluginGod.cmdBuff.pushCmd(190000 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            /**
             * The result is read with doCommandsString, and this is the only method in the class
             * that returns a String.
             */
            public String getHardwareName(int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(192100 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsString();
        }
    }

            public String getHardwareName() 
	{
        return this.getHardwareName(0);
    }

            public int getButtonCount(int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(190100 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int getButtonCount() 
	{
        return this.getButtonCount(0);
    }

            public int getPOVCount(int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(190300 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int getPOVCount() 
	{
        return this.getPOVCount(0);
    }

            public int getButtonState(int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(190500 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int getButtonState() 
	{
        return this.getButtonState(0);
    }

            public int getAxisStateEvent() 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            super.pPluginGod.cmdBuff.pushCmd(191100 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            /**
             * Unlike getButtonStateEvent and getAxisStateEvent, this event getter sends a device
             * number and so reserves one data slot.
             */
            public int getPOVStateEvent(int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(191200 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int getButtonStateEvent() 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            super.pPluginGod.cmdBuff.pushCmd(191000 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public void setSensitivity(int nIndex, int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
            // nIndex is sent as a plain int before the device number; the no-argument overload
            // sends 0 for both values.
            super.pPluginGod.cmdBuff.pushCmdData_int(nIndex);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(191300 + super.ObjectType, this, 
                        super.IUnknown);
            super.pPluginGod.doCommandsvoid();
        }
    }

            public void setSensitivity(int nIndex) 
	{
        this.setSensitivity(nIndex, 0);
    }

            public void setSensitivity() 
	{
        // Sends index 0 and device 0.
        this.setSensitivity(0, 0);
    }

            public int getSensitivity(int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(191600 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int getSensitivity() 
	{
        return this.getSensitivity(0);
    }

            public void setDeadZone(int nIndex, int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
            super.pPluginGod.cmdBuff.pushCmdData_int(nIndex);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            // Same two-slot layout as setSensitivity, but with opcode 191400.
            super.pPluginGod.cmdBuff.pushCmd(191400 + super.ObjectType, this, 
                        super.IUnknown);
            super.pPluginGod.doCommandsvoid();
        }
    }

            public void setDeadZone(int nIndex) 
	{
        this.setDeadZone(nIndex, 0);
    }

            public void setDeadZone() 
	{
        this.setDeadZone(0, 0);
    }

            public int getDeadZone(int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(191700 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int getDeadZone() 
	{
        return this.getDeadZone(0);
    }
    
    public void setPositionRange(int nIndex, int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
            super.pPluginGod.cmdBuff.pushCmdData_int(nIndex);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            // Same two-slot layout again, with opcode 191500; the value is sent to native code and
            // nothing is read back.
            super.pPluginGod.cmdBuff.pushCmd(191500 + super.ObjectType, this, 
                        super.IUnknown);
            super.pPluginGod.doCommandsvoid();
        }
    }

            public void setPositionRange(int nIndex) 
	{
        this.setPositionRange(nIndex, 0);
    }

            public int getPositionRange(int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            super.pPluginGod.cmdBuff.pushCmd(191800 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }
    
    public int getPositionRange() 
	{
        return this.getPositionRange(0);
    }

            public int getPOVState(int nPOV, int nDeviceNum) 
	{

        synchronized (super.pPluginGod.cmdBuff) 
		{
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
            super.pPluginGod.cmdBuff.pushCmdData_int(nPOV);
            super.pPluginGod.cmdBuff.pushCmdData_int(nDeviceNum);
            // nPOV is pushed before the device number, so the two values keep parameter order.
            super.pPluginGod.cmdBuff.pushCmd(190700 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int getPOVState(int nPOV) 
	{
        return this.getPOVState(nPOV, 0);
    }

    public void setOnEvent(String sJFunction) 
	{
        // getWindow comes from the Netscape Plugin base class. The window object and the function
        // name are stored on the shared JWT, so a later setOnEvent(String) call from any object
        // sharing that JWT replaces both.
        super.pPluginGod.m_JSObject = getWindow();
	super.pPluginGod.sJFunction = sJFunction;
    }

    public void setOnEvent(WTEventJoystickCallback cJoystickEvent) 
	{
        // Only cJoystickEvent is set here, so a JavaScript target stored by the other overload
        // stays in place beside this callback.
        super.pPluginGod.cJoystickEvent = cJoystickEvent;
    }
}
