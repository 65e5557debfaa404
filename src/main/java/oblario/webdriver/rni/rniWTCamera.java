/*
 * Wraps a natively backed camera. View setup, drop management, picking and conversion between
 * screen and world points are native methods. The Java overloads supply defaults for the optional
 * argument of addDrop, getDropCount, suspend and setClipping. com_int and rni_wt are handed to
 * rniWTContainer, and finalize releases com_int through rni_finalize before clearing rni_wt.
 */
package oblario.webdriver.rni;

import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTCamera;
import oblario.webdriver.WTCollisionInfo;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTDrop;
import oblario.webdriver.WTVector3D;

/**
 * Extends rniWTContainer rather than rniWTObject, but uses the same com_int and rni_wt fields and
 * the same construction pattern.
 */
public class rniWTCamera extends rniWTContainer implements WTCamera, WTConstants
{

   // connected methods
    public native int    resume( );
    /**
     * The no-argument suspend below passes dithering as false and returns this method's int
     * result.
     */
    public native int    suspend( boolean dithering );
    public native void   setFieldOfView( float fov );
    public native void   setClipping( float front, float back );
    public native void   setZoom( int factor );
    public native void   setViewRect( int left, int top, int right, int bottom );
    public native void   removeDrop( WTDrop drop );
    public native WTDrop getDrop( int index );
    public native WTCollisionInfo pick( int x, int y );
    public native WTVector3D screenPointToWorldPoint( int x, int y, float worldDistance );
    public native WTVector3D worldPointToScreenPoint( float wx, float wy, float wz );

    //---------------------------------------------------------------------------
    // Applet -> Native clue.

    private native void  rni_finalize( int com_int );

    //---------------------------------------------------------------------------
    // Construction

    protected rniWTCamera( int com_int, rniWT rni_wt )
    {
        super( com_int, rni_wt );
    }

    protected rniWTCamera( int com_int )
    {
        // Built without an rni_wt, so that field stays null.
        super( com_int, null );
    }
    public rniWTCamera()
    {
        super();
    }

    //---------------------------------------------------------------------------
    // Clean up

    public void finalize()
    {
        try
        {
            // If rni_finalize throws, the message is printed and com_int is not reset; rni_wt is
            // cleared regardless.
            rni_finalize( com_int );
            com_int = 0;
        }
        catch( Exception e )
        {
            System.out.println( "WTCamera: rni_finalize Error!" );
        }

        // Break the reference to WebTV:
        rni_wt = null;
    }

    //---------------------------------------------------------------------------
    // Connect Methods

    public WTDrop addDrop( WTBitmap bitmap )
    {
        // Delegates with mip_map set to false and returns the native result unchanged.
        return addDrop( bitmap, false );
    }

    public native WTDrop addDrop( WTBitmap bitmap, boolean mip_map );
    /**
     * The no-argument overload below passes screen_view as false.
     */
    public native int    getDropCount( boolean screen_view );

    //-----------------------------------------------------------------------------
    public int getDropCount()
    {
        return getDropCount( false );
    }

    //-----------------------------------------------------------------------------
    public int suspend()
    {
        // With no argument, only the camera is suspended.
        return suspend( false );
    }

    //-----------------------------------------------------------------------------
    public void setClipping( float back )
    {
        // The single float is the back plane; the front is fixed at 1.0f.
        setClipping( 1.0f, back );
    }

}
