/*
 * Wraps a natively backed font that measures and draws text onto a WTBitmap. Unlike the other
 * wrappers here, it extends no base class: it keeps its own com_int and rni_wt fields, which the
 * constructors set directly. The int colour overloads narrow each channel to a byte, and
 * drawTextRect without alignment passes 0. finalize calls rni_finalize with com_int and then
 * clears both fields.
 */
package oblario.webdriver.rni;

import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTFont;

public class rniWTFont implements WTFont, WTConstants
{

    // connected methods
    public native int    getTextStringWidth( String text );
    public native int    getTextStringHeight( String text );
    public native int    getTextMaxCharWidth( );
    public native int    getTextMaxAscent( );
    public native int    getTextMaxDescent( );
    public native int    getTextStdAscent( );
    public native int    getTextStdDescent( );
    public native int    getTextStdLeading( );
    public native void   drawText( WTBitmap bitmap, int x, int y, String text );
    public native void   drawTextRect( WTBitmap bitmap, int left, int top, int width, int height, String text, int alignment );

    public native void   setTextProperties( int height, int bold, int italic, int underline, int text_color, int backdrop_color );
    public native void   setTextHeight( int height );
    public native void   setTextFace( String name );
    public native String getTextFace( );
    public native void   setTextBold( int bold );
    public native void   setTextItalic( int italic );
    public native void   setTextUnderline( int underline );
    public native void   setTextColor( byte r, byte g, byte b );
    public native void   setTextBkColor( byte r, byte g, byte b );

    // Applet -> Native clue.
    protected int com_int;
    protected rniWT               rni_wt;
    private   native void  rni_finalize( int com_int );

    //---------------------------------------------------------------------------
    protected rniWTFont( int com_int, rniWT rni_wt )
    {
        this.com_int = com_int;  // Save RNI reference
        this.rni_wt = rni_wt;    // Save WebTV reference
    }

    //---------------------------------------------------------------------------
    protected rniWTFont( int com_int )
    {
        this.com_int = com_int;  // Save RNI reference
        rni_wt = null;
    }

    //---------------------------------------------------------------------------
    public rniWTFont()
    {
        // Both fields start empty; nothing else in this class assigns them afterwards.
        com_int = 0;
        rni_wt = null;
    }

    //---------------------------------------------------------------------------
    public void finalize()
    {
        // There is no try block here, unlike the other wrappers, so if rni_finalize throws, the
        // two assignments below do not run.
        rni_finalize( com_int );
        com_int = 0;
        rni_wt = null;
    }

    //---------------------------------------------------------------------------
    public void setTextColor( int r, int g, int b )
    {
        // Each int is cast to a byte, so 200 arrives as -56 and 256 as 0.
        setTextColor( (byte) r, (byte) g, (byte) b );
    }

    //---------------------------------------------------------------------------
    public void setTextBkColor( int r, int g, int b )
    {
        setTextBkColor( (byte) r, (byte) g, (byte) b );
    }

    //---------------------------------------------------------------------------
    public void drawTextRect( WTBitmap bitmap, int left, int top, int width, int height, String text )
    {
        // The alignment slot is filled with 0.
        drawTextRect( bitmap, left, top, width, height, text, 0 );
    }

}
