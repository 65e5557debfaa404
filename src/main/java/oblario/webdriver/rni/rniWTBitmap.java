/*
 * Wraps a natively backed bitmap. All drawing, copying, colour and text work happens in native
 * methods. The Java code is mostly convenience overloads that fill omitted trailing arguments with
 * filler values before calling the full native signature: -1 for the copy methods, -999999 for
 * text properties, and 0 for a few single flags. The int colour overloads narrow each channel to a
 * byte before calling the byte-taking native versions. Construction and finalize follow the same
 * pattern as the other wrappers: com_int and rni_wt live in rniWTObject, and finalize hands
 * com_int to rni_finalize before clearing both.
 */
package oblario.webdriver.rni;

import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTConstants;

/**
 * Holds no fields of its own; com_int and rni_wt are inherited from rniWTObject and set through
 * super.
 */
public class rniWTBitmap extends rniWTObject implements WTBitmap, WTConstants
{

    // connected methods
    public native int    getWidth( );
    public native int    getHeight( );
    public native void   enableTextureTranslucency( boolean enable );
    public native void   setTextureOpacityMask( WTBitmap bitmap, int rgb );
    public native void   setColorKey( byte red, byte green, byte blue );
    public native void   unsetColorKey( );
    public native void   mapColorToBitmap( WTBitmap bitmap, int sx, int sy, int ex );
    /**
     * The ten-argument form that every shorter copyRect overload below finally calls.
     */
    public native void   copyRect( WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask );
    /**
     * Twelve-argument target of all shorter copyRectFromIntArray overloads; compared with copyRect
     * it has two extra trailing slots, bitshift and color_masks.
     */
    public native void   copyRectFromIntArray( int[] bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask, int bitshift, int color_masks );
    /**
     * Same shape as copyRectFromIntArray, but reading from a byte array; the byte overloads below
     * fill their omitted slots the same way.
     */
    public native void   copyRectFromByteArray( byte[] bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask, int bitshift, int color_masks );
    /**
     * The byte-taking colour setters here, such as setColor, setDrawColor, setTextColor,
     * setTextBkColor and setColorKey, are what the int overloads further down call after casting.
     */
    public native void   setColor( byte red, byte green, byte blue );
    public native void   setDrawColor( byte r, byte g, byte b );
    public native void   drawPixel( int x, int y );
    public native void   drawLine( int x1, int y1, int x2, int y2 );
    public native void   drawFillRect( int x1, int y1, int x2, int y2 );
    public native void   drawPolygonWithString( String vertices );
    public native void   drawPixelWithString( String pixels );
    /**
     * The one-argument overload below supplies fixed as 0.
     */
    public native void   drawLineWithString( String line, int fixed );
    public native void   setTextColor( byte r, byte g, byte b );
    public native void   setTextBkColor( byte r, byte g, byte b );
    public native void   setTextHeight( int height );
    public native void   drawText( int x, int y, String text );
    public native void   destroy( );
    /**
     * Full native form; the shorter setTextProperties overloads pass -999999 in every slot after
     * the last argument they receive.
     */
    public native void   setTextProperties( int height, int bold, int italic, int underline, int text_color, int backdrop_color );
    public native void   setTextFamily( int font_family, int font_pitch );
    public native void   setTextFace( String name );
    public native void   setTextBold( int bold );
    public native void   setTextItalic( int italic );
    public native void   setTextUnderline( int underline );

    //---------------------------------------------------------------------------
    // Applet -> Native clue.

    private native void rni_finalize( int com_int );

    //---------------------------------------------------------------------------
    // Construction

    protected rniWTBitmap( int com_int, rniWT rni_wt )
    {
        super( com_int, rni_wt );
    }

    /**
     * rni_wt is passed as null, so only com_int is kept.
     */
    protected rniWTBitmap( int com_int )
    {
        super( com_int, null );
    }

    public rniWTBitmap()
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
            // cleared either way.
            rni_finalize( com_int );
            com_int = 0;
        }
        catch( Exception e )
        {
            System.out.println( "WTBitmap: rni_finalize Error!" );
        }

        // Break the reference to WebTV:
        rni_wt = null;
    }

    //---------------------------------------------------------------------------
    // Default values are -1
    public void copyRect( WTBitmap bitmap )
    {
        // With only the source bitmap given, all nine int slots, including mask, reach the native
        // method as -1.
        copyRect( bitmap, -1, -1, -1, -1, -1, -1, -1, -1, -1 );
    }

    //---------------------------------------------------------------------------
    public void copyRect( WTBitmap bitmap, int src_left )
    {
        // Each copyRect overload keeps its arguments in position and fills the rest with -1, so
        // copyRect(bmp, 10) sends (bmp, 10, -1, -1, -1, -1, -1, -1, -1, -1).
        copyRect( bitmap, src_left, -1, -1, -1, -1, -1, -1, -1, -1 );
    }

    //---------------------------------------------------------------------------
    public void copyRect( WTBitmap bitmap, int src_left, int src_top )
    {
        copyRect( bitmap, src_left, src_top, -1, -1, -1, -1, -1, -1, -1 );
    }

    //---------------------------------------------------------------------------
    public void copyRect( WTBitmap bitmap, int src_left, int src_top, int src_width )
    {
        // For example copyRect(bmp, 0, 0, 64) sends a source width of 64 and -1 for height, both
        // destination corners, both scales and mask.
        copyRect( bitmap, src_left, src_top, src_width, -1, -1, -1, -1, -1, -1 );
    }

    //---------------------------------------------------------------------------
    public void copyRect( WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height )
    {
        copyRect( bitmap, src_left, src_top, src_width, src_height, -1, -1, -1, -1, -1 );
    }

    //---------------------------------------------------------------------------
    public void copyRect( WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left )
    {
        // From here on the destination corner is filled in, so only dest_top, the scales and the
        // mask default.
        copyRect( bitmap, src_left, src_top, src_width, src_height, dest_left, -1, -1, -1, -1 );
    }

    //---------------------------------------------------------------------------
    public void copyRect( WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top )
    {
        copyRect( bitmap, src_left, src_top, src_width, src_height, dest_left, dest_top, -1, -1, -1 );
    }

    //---------------------------------------------------------------------------
    public void copyRect( WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale )
    {
        copyRect( bitmap, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, -1, -1 );
    }

    /**
     * The longest wrapper; only mask is left as -1.
     */
    public void copyRect( WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale )
    {
        copyRect( bitmap, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, -1 );
    }


    //-----------------------------------------------------------------------------
    public void copyRectFromByteArray( byte[] array, int src_left, int src_top, int src_width, int src_height )
    {
        // The byte-array overloads are not declared in order of length; this five-argument one
        // sends -1 for the seven slots from dest_left through color_masks.
        copyRectFromByteArray( array, src_left, src_top, src_width, src_height, -1, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromByteArray( byte[] array, int src_left, int src_top, int src_width )
    {
        // Width is the last given value; height and everything after it become -1.
        copyRectFromByteArray( array, src_left, src_top, src_width, -1, -1, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromByteArray( byte[] array, int src_left, int src_top )
    {
        // Only the source corner is given; eight of the nine remaining slots come from the source
        // size and destination, plus color_masks, all -1.
        copyRectFromByteArray( array, src_left, src_top, -1, -1, -1, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromByteArray( byte[] array, int src_left )
    {
        // Only src_left is passed on; the other ten int slots are -1.
        copyRectFromByteArray( array, src_left, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromByteArray( byte[] array )
    {
        // Every value is -1 here, including the source left.
        copyRectFromByteArray( array, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromByteArray( byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left )
    {
        // Six given values followed by six -1 values: dest_top, x_scale, y_scale, mask, bitshift,
        // color_masks.
        copyRectFromByteArray( array, src_left, src_top, src_width, src_height, dest_left, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromByteArray( byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top )
    {
        copyRectFromByteArray( array, src_left, src_top, src_width, src_height, dest_left, dest_top, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromByteArray( byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale )
    {
        // x_scale is kept while y_scale, mask, bitshift and color_masks default to -1.
        copyRectFromByteArray( array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromByteArray( byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale )
    {
        copyRectFromByteArray( array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromByteArray( byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask )
    {
        // Even when mask is given, bitshift and color_masks still go out as -1.
        copyRectFromByteArray( array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, mask, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromIntArray( int[] array, int src_left, int src_top, int src_width, int src_height )
    {
        // Int-array counterpart of the five-argument byte overload; seven trailing -1 values.
        copyRectFromIntArray( array, src_left, src_top, src_width, src_height, -1, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromIntArray( int[] array, int src_left, int src_top, int src_width )
    {
        copyRectFromIntArray( array, src_left, src_top, src_width, -1, -1, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromIntArray( int[] array, int src_left, int src_top )
    {
        // A call such as copyRectFromIntArray(pixels, 5, 7) sends 5 and 7 followed by nine -1
        // values.
        copyRectFromIntArray( array, src_left, src_top, -1, -1, -1, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromIntArray( int[] array, int src_left )
    {
        copyRectFromIntArray( array, src_left, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromIntArray( int[] array )
    {
        // Every value is -1 here, including the source left.
        copyRectFromIntArray( array, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromIntArray( int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left )
    {
        // dest_left is the last given value; the six slots after it are -1.
        copyRectFromIntArray( array, src_left, src_top, src_width, src_height, dest_left, -1, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromIntArray( int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top )
    {
        copyRectFromIntArray( array, src_left, src_top, src_width, src_height, dest_left, dest_top, -1, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromIntArray( int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale )
    {
        copyRectFromIntArray( array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, -1, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromIntArray( int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale )
    {
        copyRectFromIntArray( array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, -1, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void copyRectFromIntArray( int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask )
    {
        // With mask given, only bitshift and color_masks are defaulted.
        copyRectFromIntArray( array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, mask, -1, -1 );
    }

    //-----------------------------------------------------------------------------
    public void drawLineWithString( String line )
    {
        // This default is 0, not the -1 used by the copy overloads.
        drawLineWithString( line, 0 );
    }

    //-----------------------------------------------------------------------------
    public void setDrawColor( int r, int g, int b )
    {
        // The cast keeps the low 8 bits of each int, so 200 becomes -56, 255 becomes -1 and 256
        // becomes 0 before reaching the native call.
        setDrawColor( (byte) r, (byte) g, (byte) b );
    }

    //-----------------------------------------------------------------------------
    public void setTextColor( int r, int g, int b )
    {
        // Same narrowing as setDrawColor: values above 127 arrive as negative bytes, and values
        // from 256 up wrap around.
        setTextColor( (byte) r, (byte) g, (byte) b );
    }

    //-----------------------------------------------------------------------------
    public void setTextBkColor( int r, int g, int b )
    {
        // Background text colour, narrowed channel by channel in the same way.
        setTextBkColor( (byte) r, (byte) g, (byte) b );
    }

    //-----------------------------------------------------------------------------
    public void setColor( int r, int g, int b )
    {
        // An argument of (300, 0, 128) reaches setColor as (44, 0, -128).
        setColor( (byte) r, (byte) g, (byte) b );
    }

    //-----------------------------------------------------------------------------
    public void setTextureOpacityMask( WTBitmap bitmap )
    {
        // The rgb slot is filled with 0.
        setTextureOpacityMask( bitmap, 0 );
    }

    //-----------------------------------------------------------------------------
    public void setColorKey( int r, int g, int b )
    {
        // Colour-key channels are narrowed the same way as the other colour setters.
        setColorKey( (byte) r, (byte) g, (byte) b );
    }

    //-----------------------------------------------------------------------------
    // -999999 marks a text property that is left unspecified
    public void setTextProperties()
    {
        setTextProperties( -999999, -999999, -999999, -999999, -999999, -999999 );
    }

    //-----------------------------------------------------------------------------
    public void setTextProperties( int height )
    {
        setTextProperties( height, -999999, -999999, -999999, -999999, -999999 );
    }

    //-----------------------------------------------------------------------------
    public void setTextProperties( int height, int bold )
    {
        // setTextProperties(12, 1) sends (12, 1, -999999, -999999, -999999, -999999).
        setTextProperties( height, bold, -999999, -999999, -999999, -999999 );
    }

    //-----------------------------------------------------------------------------
    public void setTextProperties( int height, int bold, int italic )
    {
        setTextProperties( height, bold, italic, -999999, -999999, -999999 );
    }

    //-----------------------------------------------------------------------------
    public void setTextProperties( int height, int bold, int italic, int underline )
    {
        // Both colours are left at -999999.
        setTextProperties( height, bold, italic, underline, -999999, -999999 );
    }

    //-----------------------------------------------------------------------------
    public void setTextProperties( int height, int bold, int italic, int underline, int text_color )
    {
        // Only backdrop_color is filled with -999999.
        setTextProperties( height, bold, italic, underline, text_color, -999999 );
    }

    //---------------------------------------------------------------------------
    public void copyRectFromByteArray( byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask, int bitshift )
    {
        // Only color_masks is defaulted here.
        copyRectFromByteArray( array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, mask, bitshift, -1 );
    }

    //---------------------------------------------------------------------------
    public void copyRectFromIntArray( int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask, int bitshift )
    {
        // Int-array form of the previous overload: bitshift is passed through and color_masks is
        // -1.
        copyRectFromIntArray( array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, mask, bitshift, -1 );
    }

}
