/*
 * Wraps a natively backed joystick. Each query and setting is a native method that takes a
 * plugindex, and the public overloads without that argument pass plugindex 0. Range setters called
 * with no argument also pass range 0. The event-state natives take no plugindex and have no
 * wrappers. Callback registration for joystick events goes through rni_wt, which only the
 * two-argument constructor sets. finalize releases com_int via rni_finalize and clears rni_wt.
 */
package oblario.webdriver.rni;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTEventJoystickCallback;
import oblario.webdriver.WTJoystick;

public class rniWTJoystick implements WTJoystick, WTConstants
{

    //-----------------------------------------------------------------------------
    public int getButtonCount()
    {
        // Every no-plugindex wrapper in this class follows this shape: the same native method name
        // with plugindex 0.
        return getButtonCount( 0 );
    }

    //-----------------------------------------------------------------------------
    public int getPOVCount()
    {
        return getPOVCount( 0 );
    }


    //-----------------------------------------------------------------------------
    public int getAxisFlags()
    {
        return getAxisFlags( 0 );
    }

    //-----------------------------------------------------------------------------
    public int getPosition( int axis_index )
    {
        // axis_index is passed through unchanged; only plugindex is fixed at 0.
        return getPosition( axis_index, 0 );
    }

    //-----------------------------------------------------------------------------
    public int getButtonState()
    {
        return getButtonState( 0 );
    }

    //-----------------------------------------------------------------------------
    public int getPOVState( int pov_index )
    {
        // Same pattern as getPosition: the caller's pov_index is kept and plugindex is 0.
        return getPOVState( pov_index, 0 );
    }

    //-----------------------------------------------------------------------------
    public boolean setNotifyEvent( boolean notify_event )
    {
        // Returns the boolean from the native call for plug 0.
        return setNotifyEvent( notify_event, 0 );
    }

    //-----------------------------------------------------------------------------
    public boolean getNotifyEvent()
    {
        return getNotifyEvent( 0 );
    }

    //-----------------------------------------------------------------------------
    public int getDeadZone()
    {
        return getDeadZone( 0 );
    }

    //-----------------------------------------------------------------------------
    public void setDeadZone( int range )
    {
        setDeadZone( range, 0 );
    }

    //-----------------------------------------------------------------------------
    public void setDeadZone()
    {
        // With no argument, both range and plugindex are 0.
        setDeadZone( 0, 0 );
    }

    //-----------------------------------------------------------------------------
    public int getSensitivity()
    {
        return getSensitivity( 0 );
    }

    //-----------------------------------------------------------------------------
    public void setSensitivity( int range )
    {
        setSensitivity( range, 0 );
    }

    //-----------------------------------------------------------------------------
    public void setSensitivity()
    {
        // Like setDeadZone(), this sends (0, 0).
        setSensitivity( 0, 0 );
    }

    //-----------------------------------------------------------------------------
    public void reset()
    {
        reset( 0 );
    }


    //-----------------------------------------------------------------------------
    public void setPositionRange( int range )
    {
        setPositionRange( range, 0 );
    }

    //-----------------------------------------------------------------------------
    public int getPositionRange()
    {
        return getPositionRange( 0 );
    }

    //-----------------------------------------------------------------------------
    public String getHardwareName()
    {
        return getHardwareName( 0 );
    }

    //-----------------------------------------------------------------------------
    public void setOnEvent( WTEventJoystickCallback callback )
    {
        // rni_wt is null for joysticks made with the one-argument or no-argument constructor, so
        // in that case the message is printed and no callback is registered.
        if ( rni_wt == null )
        {
            System.out.println( "Error: no rni_wt to hook the joystick to" );
            return;
        }
        // The callback is handed to rni_wt, not stored in this object or passed to a native method
        // of this class.
        rni_wt.setOnJoystickEvent( callback );
    }

    // Native methods
    public native int    getButtonCount( int plugindex );
    public native int    getPOVCount( int plugindex );
    public native String getHardwareName( int plugindex );
    public native void   setPositionRange( int range, int plugindex );
    public native int    getPositionRange( int plugindex );
    public native void   setSensitivity( int range, int plugindex );
    public native int    getSensitivity( int plugindex );
    public native void   setDeadZone( int range, int plugindex );
    public native int    getDeadZone( int plugindex );
    public native int    getAxisFlags( int plugindex );
    public native int    getPosition( int axis_index, int plugindex );
    public native int    getButtonState( int plugindex );
    public native int    getPOVState( int pov_index, int plugindex );
    public native boolean setNotifyEvent( boolean notify_event, int plugindex );
    public native boolean getNotifyEvent( int plugindex );
    public native void   reset( int plugindex );
    /**
     * These event-state natives take no plugindex and are called directly.
     */
    public native int    getButtonStateEvent( );
    public native int    getAxisStateEvent( );
    public native int    getPositionEvent( int axis_index );
    public native int    getPOVStateEvent( int pov_index );
    public native int    getEventJoystick( );
    public native int    getCount( );
    public native int    getEventTime( );

    // Applet -> Native clue.
    protected int   com_int;
    protected rniWT rni_wt;
    private   native void     rni_finalize( int com_int );

    //-----------------------------------------------------------------------------
    protected rniWTJoystick( int com_int, rniWT rni_wt )
    {
        this.com_int = com_int;  // Save RNI reference
        this.rni_wt = rni_wt;    // Save WebTV reference
    }

    //-----------------------------------------------------------------------------
    protected rniWTJoystick( int com_int )
    {
        this.com_int = com_int;  // Save RNI reference
        rni_wt = null;
    }

    //-----------------------------------------------------------------------------
    public rniWTJoystick()
    {
        com_int = 0;
        rni_wt = null;
    }

    //-----------------------------------------------------------------------------
    public void finalize()
    {
        try
        {
            // If rni_finalize throws, the message is printed and com_int is not reset; rni_wt is
            // cleared in every case.
            rni_finalize( com_int );
            com_int = 0;
        }
        catch( Exception e )
        {
            System.out.println( "WTJoystick: rni_finalize Error!" );
        }

        // Break the reference to WebTV:
        rni_wt = null;
    }

}
