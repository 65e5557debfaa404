/*
 * Every WTContainer method here is a native declaration, so overloads with fewer arguments are
 * separate native entry points rather than Java code filling in defaults. The native handle
 * com_int and the rniWT reference rni_wt are inherited from rniWTObject and set through its
 * constructors. finalize hands com_int to rni_finalize, zeroes it once that call returns, and then
 * drops rni_wt.
 */
package oblario.webdriver.rni;

import oblario.webdriver.WTCollisionInfo;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTContainer;
import oblario.webdriver.WTObject;
import oblario.webdriver.WTOrientation3D;
import oblario.webdriver.WTSurfaceShader;
import oblario.webdriver.WTVector3D;

/**
 * Container wrapper built on rniWTObject; placement, orientation and collision calls run in
 * native code.
 */
public class rniWTContainer extends rniWTObject implements WTContainer, WTConstants
{
    // connected methods
    public native void            setOrientation( float x, float y, float z, float angle );
    public native void            setBitmapOrientation( float angle );
    public native void            unsetLookAt( );
    public native boolean         isHighlighted( );
    /**
     * There are two native forms; the one without type is its own entry point, and no Java code
     * supplies a type for it.
     */
    public native void            setCollisionBox( float xfar, float yfar, float zfar, float xnear, float ynear, float znear, int type );
    public native void            setCollisionBox( float xfar, float yfar, float zfar, float xnear, float ynear, float znear );
    public native String          getOrientationUpAsString( );
    /**
     * The four-argument form below omits attractor and is likewise a separate native call.
     */
    public native void            setRotation( float speedx, float speedy, float speedz, float timez, int attractor );
    public native void            setRotation( float speedx, float speedy, float speedz, float timez );
    public native void            setAbsoluteOrientation( float x, float y, float z, float angle );
    /**
     * checkCollision has four native forms that drop test_move_beyond, test_beyond and
     * collision_type in turn; each returns the WTCollisionInfo that the native call produces.
     */
    public native WTCollisionInfo checkCollision( float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type, int collision_type, int test_beyond, int test_move_beyond );
    public native void            attach( WTObject attach );
    public native WTCollisionInfo checkCollision( float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type, int collision_type, int test_beyond );
    public native WTCollisionInfo checkCollision( float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type, int collision_type );
    public native WTCollisionInfo checkCollision( float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type );
    public native void            attachBitmap( WTObject bitmap, float x, float y, int z, int type );
    /**
     * There are four native forms, from three ints down to none; the shorter ones are not routed
     * through this one in Java.
     */
    public native void            makeCollisionBox( int range, int type, int test_beyond );
    public native void            makeCollisionBox( int range, int type );
    public native void            makeCollisionBox( int range );
    public native void            makeCollisionBox( );
    public native WTVector3D      getOrientationVector( );
    public native void            setOrientationVector( float atx, float aty, float atz, float upx, float upy, float upz );
    public native void            moveBy( float dx, float dy, float dz );
    public native void            setBitmapSize( float w, float h );
    public native void            setPickPriority( int priority );
    public native WTObject        getAttached( );
    public native int             getPickPriority( );
    public native WTVector3D      getOrientationUp( );
    /**
     * setAbsoluteScale and setScale each have a three-axis form and a single-value native form.
     */
    public native void            setAbsoluteScale( float scale_x, float scale_y, float scale_z );
    public native void            setAbsoluteScale( float scale );
    public native void            setAbsolutePosition( float x, float y, float z );
    public native WTVector3D      getAbsolutePosition( );
    public native void            setConstantRotation( float x, float y, float z, float angleSpeed );
    public native WTOrientation3D getConstantRotation( );
    public native void            setBitmapTextureRect( float left, float top, float right, float bottom );
    public native void            setBitmapVisual( WTObject bitmap, float xrot, float yrot, int frame, int texnum );
    public native String          getPositionAsString( );
    /**
     * With no up_axis given, the one-argument native form is called directly.
     */
    public native void            setLookAt( WTContainer obj, int up_axis );
    public native void            setLookAt( WTContainer obj );
    public native WTContainer     getLookAt( );
    public native String          getOrientationVectorAsString( );
    public native WTVector3D      getAbsoluteOrientationVector( );
    public native WTVector3D      getAbsoluteOrientationUp( );
    public native void            setScale( float scale_x, float scale_y, float scale_z );
    public native void            setScale( float scale );
    public native void            setVisible( boolean visible );
    public native boolean         getVisible( );
    public native void            setAbsoluteOrientationVector( float atx, float aty, float atz, float upx, float upy, float upz );
    /**
     * mergeOp is passed to native code as given; the one-argument form is a separate native
     * method.
     */
    public native void            setCollisionMask( int mask, int mergeOp );
    public native void            setBitmapOpacity( int percent );
    public native void            setCollisionMask( int mask );
    public native int             getCollisionMask( );
    public native String          getAbsolutePositionAsString( );
    public native void            attachSurfaceShader( WTSurfaceShader surfaceShader, float xrot, float yrot, int frame, int texnum );
    /**
     * The one-argument form omits returnBounds and is its own native method.
     */
    public native WTVector3D      getGeometryExtents( boolean useAnimations, boolean returnBounds );
    public native void            setPosition( float x, float y, float z );
    public native WTVector3D      getPosition( );
    public native void            highlight( boolean on );
    public native WTVector3D      getGeometryExtents( boolean useAnimations );
    public native void            detach( );
    public native void            setScaleTare( );
    public native WTOrientation3D getOrientation( );

    //---------------------------------------------------------------------------
    // Applet -> Native clue.

    private native void rni_finalize( int com_int );

    //---------------------------------------------------------------------------
    // Construction

    protected rniWTContainer( int com_int, rniWT rni_wt )
    {
        // Hands both the handle and the rniWT reference to rniWTObject.
        super( com_int, rni_wt );
    }

    protected rniWTContainer( int com_int )
    {
        // Like the two-argument constructor, but with a null rniWT reference.
        super( com_int, null );
    }

    public rniWTContainer()
    {
        // No handle is supplied; whatever the no-argument rniWTObject constructor sets is kept.
        super();
    }

    //---------------------------------------------------------------------------
    // Clean up

    public void finalize()
    {
        // com_int is zeroed only after rni_finalize returns; if rni_finalize throws an Exception,
        // the handle keeps its value. Only Exception is caught, so an Error leaves this method
        // before rni_wt is cleared.
        try
        {
            rni_finalize( com_int );
            com_int = 0;
        }
        catch( Exception e )
        {
            // The failure is printed to standard output and not rethrown, so finalize carries on
            // to clear rni_wt.
            System.out.println( "WTContainer: rni_finalize Error!" );
        }

        // Break the reference to WebTV:
        rni_wt = null;
    }

}
