/*
 * Wraps a natively backed audio clip. Every playback query and setting is a native method. The
 * Java code adds two things: start overloads that turn booleans or missing arguments into the two
 * ints of the native start, and a finalize that hands the stored com_int to rni_finalize and then
 * drops both references. The constructors pass com_int and an optional rni_wt straight to
 * rniWTObject, which holds both fields.
 */
package oblario.webdriver.rni;

import oblario.webdriver.WTAudioClip;
import oblario.webdriver.WTConstants;

public class rniWTAudioClip extends rniWTObject implements WTAudioClip, WTConstants
{

    // connect methods
    public native float   getPlaybackRate( );
    public native void    setPlaybackRate( float rate );
    public native int     getPlaybackPosition( );
    public native int     getPlaybackLength( );
    public native int     getFrequency( );
    public native void    setFrequency( int frequency );
    public native int     getVolume( );
    public native void    setVolume( int volume );
    public native int     getPan( );
    public native void    setPan( int pan );
    public native boolean isPlaying( );
    public native boolean getIsPlaying( );
    
    /**
     * Target of every start overload below; none of them passes anything but 0 or 1 as the second
     * argument, except through the caller's own ints.
     */
    public native void    start( int count, int resumePlayback );
    public native void    stop( );

    //---------------------------------------------------------------------------
    // Applet -> Native clue.

    private native void rni_finalize( int com_int );

    //---------------------------------------------------------------------------
    // Constuction

    protected rniWTAudioClip( int com_int, rniWT rni_wt )
    {
        super( com_int, rni_wt );
    }

    /**
     * Only com_int is kept; rni_wt stays null for clips built this way.
     */
    protected rniWTAudioClip( int com_int )
    {
        super( com_int, null );
    }

    public rniWTAudioClip()
    {
        super();
    }

    //---------------------------------------------------------------------------
    // Clean up

    public void finalize()
    {
        try
        {
            // If rni_finalize throws an Exception, the message below is printed and com_int keeps
            // its old value; rni_wt is cleared in both cases.
            rni_finalize( com_int );
            com_int = 0;
        }
        catch( Exception e )
        {
            System.out.println( "WTAudioClip: rni_finalize Error!" );
        }

        // Break the reference to WebTV:
        rni_wt = null;
    }

    //---------------------------------------------------------------------------
    public void start( boolean repeat )
    {
        // true becomes start(1, 0) and false becomes start(0, 0); the second argument is fixed at
        // 0.
        start( repeat ? 1 : 0, 0 );
    }

    //---------------------------------------------------------------------------
    public void start( boolean repeat, boolean duck )
    {
        // Each flag maps to 1 or 0, so start(true, false) calls start(1, 0).
        start( repeat ? 1 : 0, duck ? 1 : 0 );
    }

    //---------------------------------------------------------------------------
    public void start( int options )
    {
        // The caller's options value goes unchanged into the first slot.
        start( options, 0 );
    }

    //---------------------------------------------------------------------------
    public void start()
    {
        start( 0, 0 );
    }
}
