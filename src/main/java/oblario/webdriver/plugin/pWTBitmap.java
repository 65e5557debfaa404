/*
 * Each WTBitmap call is forwarded to the JWTBitmap in pjBit, and that reference is the only state
 * kept here. Arguments that are WTBitmap instances are unwrapped by casting to pWTBitmap and
 * passing their pjBit. A bitmap from another WTBitmap implementation therefore raises
 * ClassCastException, and null raises NullPointerException. The int-color overloads narrow each
 * component to a byte before forwarding. The shorter overloads pad the trailing arguments: -1 for
 * the copy methods, -999999 for setTextProperties, and 0 for drawLineWithString and
 * setTextureOpacityMask.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTConstants;
import oblario.webdriver.plugin.jwt.JWTBitmap;

/**
 * Wraps a JWTBitmap; pjBit holds the same object given to the pWTObject constructor. Shorter
 * overloads fill the arguments they omit with the same defaults as rniWTBitmap.
 */
public class pWTBitmap extends pWTObject implements WTBitmap, WTConstants {

	/**
	 * The size is read from pjBit on every call and not cached, so it follows any change made to
	 * the JWTBitmap.
	 */
	public int getWidth() {
		return pjBit.getWidth();
	}

	public int getHeight() {
		return pjBit.getHeight();
	}

	/**
	 * Passed straight through; no translucency state is kept on this side.
	 */
	public void enableTextureTranslucency(boolean enable) {
		pjBit.enableTextureTranslucency(enable);
	}

	/**
	 * The mask bitmap is unwrapped to its pjBit before forwarding, and rgb goes through unchanged;
	 * the one-argument overload sends 0 for rgb.
	 */
	public void setTextureOpacityMask(WTBitmap bitmap, int rgb) {
		pjBit.setTextureOpacityMask(((pWTBitmap) bitmap).pjBit, rgb);
	}

	/**
	 * Java bytes are signed, so a channel of 200 must be passed as (byte) 200, which is -56; the
	 * int overload further down does that narrowing for the caller.
	 */
	public void setColorKey(byte red, byte green, byte blue) {
		pjBit.setColorKey(red, green, blue);
	}

	public void unsetColorKey() {
		pjBit.unsetColorKey();
	}

	/**
	 * Both bitmaps must be pWTBitmap wrappers; sx, sy and ex pass through without adjustment.
	 */
	public void mapColorToBitmap(WTBitmap bitmap, int sx, int sy, int ex) {
		pjBit.mapColorToBitmap(((pWTBitmap) bitmap).pjBit, sx, sy, ex);
	}

	/**
	 * Full form: all nine ints go through as given, with the source bitmap unwrapped. Every
	 * shorter copyRect overload calls the same JWTBitmap method with -1 in the positions it omits.
	 */
	public void copyRect(WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask) {
		pjBit.copyRect(((pWTBitmap) bitmap).pjBit, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, mask);
	}

	/**
	 * Full form for int pixel data: the array reference and all eleven ints reach JWTBitmap
	 * unchanged, with bitshift and color_masks the last two.
	 */
	public void copyRectFromIntArray(int[] bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask, int bitshift, int color_masks) {
		pjBit.copyRectFromIntArray(bitmap, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, mask, bitshift, color_masks);
	}

	/**
	 * Same argument layout as copyRectFromIntArray, but for byte data; the shorter byte-array
	 * overloads below fill whatever they omit with -1.
	 */
	public void copyRectFromByteArray(byte[] bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask, int bitshift, int color_masks) {
		pjBit.copyRectFromByteArray(bitmap, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, mask, bitshift, color_masks);
	}

	/**
	 * Takes signed bytes as they are; setColor(int, int, int) narrows from int first.
	 */
	public void setColor(byte red, byte green, byte blue) {
		pjBit.setColor(red, green, blue);
	}

	public void setDrawColor(byte r, byte g, byte b) {
		pjBit.setDrawColor(r, g, b);
	}

	public void drawPixel(int x, int y) {
		pjBit.drawPixel(x, y);
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		pjBit.drawLine(x1, y1, x2, y2);
	}

	public void drawFillRect(int x1, int y1, int x2, int y2) {
		pjBit.drawFillRect(x1, y1, x2, y2);
	}

	/**
	 * The vertex string is forwarded as given; it is not parsed or checked in Java.
	 */
	public void drawPolygonWithString(String vertices) {
		pjBit.drawPolygonWithString(vertices);
	}

	public void drawPixelWithString(String pixels) {
		pjBit.drawPixelWithString(pixels);
	}

	/**
	 * fixed is forwarded unchanged; the one-argument overload sends 0.
	 */
	public void drawLineWithString(String line, int fixed) {
		pjBit.drawLineWithString(line, fixed);
	}

	public void setTextColor(byte r, byte g, byte b) {
		pjBit.setTextColor(r, g, b);
	}

	public void setTextBkColor(byte r, byte g, byte b) {
		pjBit.setTextBkColor(r, g, b);
	}

	public void setTextHeight(int height) {
		pjBit.setTextHeight(height);
	}

	public void drawText(int x, int y, String text) {
		pjBit.drawText(x, y, text);
	}

	/**
	 * Only forwards; pjBit is not cleared, so this wrapper still refers to the same JWTBitmap
	 * after the call.
	 */
	public void destroy() {
		pjBit.destroy();
	}

	/**
	 * Six ints are forwarded in this order. The shorter overloads fill from the right with
	 * -999999, so setTextProperties(12, 1) sends 12, 1 and then four -999999 values.
	 */
	public void setTextProperties(int height, int bold, int italic, int underline, int text_color, int backdrop_color) {
		pjBit.setTextProperties(height, bold, italic, underline, text_color, backdrop_color);
	}

	public void setTextFamily(int font_family, int font_pitch) {
		pjBit.setTextFamily(font_family, font_pitch);
	}

	public void setTextFace(String name) {
		pjBit.setTextFace(name);
	}

	public void setTextBold(int bold) {
		pjBit.setTextBold(bold);
	}

	public void setTextItalic(int italic) {
		pjBit.setTextItalic(italic);
	}

	public void setTextUnderline(int underline) {
		pjBit.setTextUnderline(underline);
	}

	public void copyRect(WTBitmap bitmap) {
		// With only the bitmap given, every value is -1.
		pjBit.copyRect(((pWTBitmap) bitmap).pjBit, -1, -1, -1, -1, -1, -1, -1, -1, -1);
	}

	/**
	 * Only src_left is given and the other eight ints are -1; for example, copyRect(b, 5) sends 5
	 * followed by eight -1 values.
	 */
	public void copyRect(WTBitmap bitmap, int src_left) {
		pjBit.copyRect(((pWTBitmap) bitmap).pjBit, src_left, -1, -1, -1, -1, -1, -1, -1, -1);
	}

	public void copyRect(WTBitmap bitmap, int src_left, int src_top) {
		pjBit.copyRect(((pWTBitmap) bitmap).pjBit, src_left, src_top, -1, -1, -1, -1, -1, -1, -1);
	}

	public void copyRect(WTBitmap bitmap, int src_left, int src_top, int src_width) {
		pjBit.copyRect(((pWTBitmap) bitmap).pjBit, src_left, src_top, src_width, -1, -1, -1, -1, -1, -1);
	}

	/**
	 * The source rectangle is complete, and destination, both scales and mask are -1. So
	 * copyRect(b, 0, 0, 32, 32) sends 0, 0, 32, 32 and then five -1 values.
	 */
	public void copyRect(WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height) {
		pjBit.copyRect(((pWTBitmap) bitmap).pjBit, src_left, src_top, src_width, src_height, -1, -1, -1, -1, -1);
	}

	public void copyRect(WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left) {
		pjBit.copyRect(((pWTBitmap) bitmap).pjBit, src_left, src_top, src_width, src_height, dest_left, -1, -1, -1, -1);
	}

	public void copyRect(WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top) {
		pjBit.copyRect(((pWTBitmap) bitmap).pjBit, src_left, src_top, src_width, src_height, dest_left, dest_top, -1, -1, -1);
	}

	public void copyRect(WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale) {
		pjBit.copyRect(((pWTBitmap) bitmap).pjBit, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, -1, -1);
	}

	/**
	 * Only mask is left out, and it is sent as -1.
	 */
	public void copyRect(WTBitmap bitmap, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale) {
		pjBit.copyRect(((pWTBitmap) bitmap).pjBit, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, -1);
	}

	/**
	 * The byte-array overloads are not listed in argument order. Counting from the array, src_left
	 * through src_height are kept here and the remaining seven ints are -1.
	 */
	public void copyRectFromByteArray(byte[] array, int src_left, int src_top, int src_width, int src_height) {
		pjBit.copyRectFromByteArray(array, src_left, src_top, src_width, src_height, -1, -1, -1, -1, -1, -1, -1);
	}

	public void copyRectFromByteArray(byte[] array, int src_left, int src_top, int src_width) {
		pjBit.copyRectFromByteArray(array, src_left, src_top, src_width, -1, -1, -1, -1, -1, -1, -1, -1);
	}

	public void copyRectFromByteArray(byte[] array, int src_left, int src_top) {
		pjBit.copyRectFromByteArray(array, src_left, src_top, -1, -1, -1, -1, -1, -1, -1, -1, -1);
	}

	public void copyRectFromByteArray(byte[] array, int src_left) {
		pjBit.copyRectFromByteArray(array, src_left, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1);
	}

	/**
	 * With only the array, all eleven ints are -1.
	 */
	public void copyRectFromByteArray(byte[] array) {
		pjBit.copyRectFromByteArray(array, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1);
	}

	public void copyRectFromByteArray(byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left) {
		pjBit.copyRectFromByteArray(array, src_left, src_top, src_width, src_height, dest_left, -1, -1, -1, -1, -1, -1);
	}

	public void copyRectFromByteArray(byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top) {
		pjBit.copyRectFromByteArray(array, src_left, src_top, src_width, src_height, dest_left, dest_top, -1, -1, -1, -1, -1);
	}

	public void copyRectFromByteArray(byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale) {
		pjBit.copyRectFromByteArray(array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, -1, -1, -1, -1);
	}

	public void copyRectFromByteArray(byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale) {
		pjBit.copyRectFromByteArray(array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, -1, -1, -1);
	}

	/**
	 * Arguments up to mask are given; bitshift and color_masks are -1.
	 */
	public void copyRectFromByteArray(byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask) {
		pjBit.copyRectFromByteArray(array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, mask, -1, -1);
	}

	/**
	 * Mirrors the byte-array overload: four source values are kept, followed by seven -1 values.
	 */
	public void copyRectFromIntArray(int[] array, int src_left, int src_top, int src_width, int src_height) {
		pjBit.copyRectFromIntArray(array, src_left, src_top, src_width, src_height, -1, -1, -1, -1, -1, -1, -1);
	}

	public void copyRectFromIntArray(int[] array, int src_left, int src_top, int src_width) {
		pjBit.copyRectFromIntArray(array, src_left, src_top, src_width, -1, -1, -1, -1, -1, -1, -1, -1);
	}

	public void copyRectFromIntArray(int[] array, int src_left, int src_top) {
		pjBit.copyRectFromIntArray(array, src_left, src_top, -1, -1, -1, -1, -1, -1, -1, -1, -1);
	}

	public void copyRectFromIntArray(int[] array, int src_left) {
		pjBit.copyRectFromIntArray(array, src_left, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1);
	}

	/**
	 * All eleven ints are -1; only the array is passed through.
	 */
	public void copyRectFromIntArray(int[] array) {
		pjBit.copyRectFromIntArray(array, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1);
	}

	public void copyRectFromIntArray(int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left) {
		pjBit.copyRectFromIntArray(array, src_left, src_top, src_width, src_height, dest_left, -1, -1, -1, -1, -1, -1);
	}

	public void copyRectFromIntArray(int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top) {
		pjBit.copyRectFromIntArray(array, src_left, src_top, src_width, src_height, dest_left, dest_top, -1, -1, -1, -1, -1);
	}

	public void copyRectFromIntArray(int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale) {
		pjBit.copyRectFromIntArray(array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, -1, -1, -1, -1);
	}

	public void copyRectFromIntArray(int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale) {
		pjBit.copyRectFromIntArray(array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, -1, -1, -1);
	}

	public void copyRectFromIntArray(int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask) {
		pjBit.copyRectFromIntArray(array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, mask, -1, -1);
	}

	public void drawLineWithString(String line) {
		// With no second argument, 0 is passed.
		pjBit.drawLineWithString(line, 0);
	}

	public void setDrawColor(int r, int g, int b) {
		// The int components are narrowed to bytes, keeping the low 8 bits.
		pjBit.setDrawColor((byte) r, (byte) g, (byte) b);
	}

	/**
	 * Same narrowing as setDrawColor(int, int, int): 255 arrives as -1 and 256 as 0, since only
	 * the low 8 bits survive.
	 */
	public void setTextColor(int r, int g, int b) {
		pjBit.setTextColor((byte) r, (byte) g, (byte) b);
	}

	public void setTextBkColor(int r, int g, int b) {
		pjBit.setTextBkColor((byte) r, (byte) g, (byte) b);
	}

	public void setColor(int r, int g, int b) {
		pjBit.setColor((byte) r, (byte) g, (byte) b);
	}

	public void setTextureOpacityMask(WTBitmap bitmap) {
		// With no rgb given, 0 is passed.
		pjBit.setTextureOpacityMask(((pWTBitmap) bitmap).pjBit, 0);
	}

	/**
	 * The low byte of each int is used, so 300 becomes 44.
	 */
	public void setColorKey(int r, int g, int b) {
		pjBit.setColorKey((byte) r, (byte) g, (byte) b);
	}

	/**
	 * All six text properties are sent as -999999.
	 */
	public void setTextProperties() {
		pjBit.setTextProperties(-999999, -999999, -999999, -999999, -999999, -999999);
	}

	public void setTextProperties(int height) {
		pjBit.setTextProperties(height, -999999, -999999, -999999, -999999, -999999);
	}

	public void setTextProperties(int height, int bold) {
		pjBit.setTextProperties(height, bold, -999999, -999999, -999999, -999999);
	}

	public void setTextProperties(int height, int bold, int italic) {
		pjBit.setTextProperties(height, bold, italic, -999999, -999999, -999999);
	}

	public void setTextProperties(int height, int bold, int italic, int underline) {
		pjBit.setTextProperties(height, bold, italic, underline, -999999, -999999);
	}

	/**
	 * Only backdrop_color is left out, and it is sent as -999999.
	 */
	public void setTextProperties(int height, int bold, int italic, int underline, int text_color) {
		pjBit.setTextProperties(height, bold, italic, underline, text_color, -999999);
	}

	/**
	 * color_masks is the only omitted argument, and it is sent as -1.
	 */
	public void copyRectFromByteArray(byte[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask, int bitshift) {
		pjBit.copyRectFromByteArray(array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, mask, bitshift, -1);
	}

	/**
	 * Int-array counterpart of the byte overload above; color_masks is -1.
	 */
	public void copyRectFromIntArray(int[] array, int src_left, int src_top, int src_width, int src_height, int dest_left, int dest_top, int x_scale, int y_scale, int mask, int bitshift) {
		pjBit.copyRectFromIntArray(array, src_left, src_top, src_width, src_height, dest_left, dest_top, x_scale, y_scale, mask, bitshift, -1);
	}

	/**
	 * Both the superclass and pjBit receive jtBit. pjBit is assigned only after super returns, so
	 * it is still null while the superclass constructor runs.
	 */
	protected pWTBitmap(JWTBitmap jtBit) {
		super(jtBit);
		this.pjBit = jtBit;
	}

    /**
     * Read directly by pWTCamera and by the casts in this class to reach the JWTBitmap behind
     * another wrapper.
     */
    protected JWTBitmap pjBit;

}
