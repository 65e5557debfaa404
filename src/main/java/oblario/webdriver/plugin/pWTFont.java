/*
 * Wraps a JWTFont for text styling, metrics and drawing onto bitmaps, forwarding each call to
 * pjFont. The drawing methods take a WTBitmap and cast it to pWTBitmap to pass its pjBit, so the
 * target must come from this plugin. The int color overloads narrow each channel to byte before
 * forwarding to the byte overloads of the JWT font.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTFont;
import oblario.webdriver.plugin.jwt.JWTFont;

public class pWTFont implements WTFont, WTConstants {

	public void setTextHeight(int height) {
		pjFont.setTextHeight(height);
	}
	
	public void setTextFace(String name) {
		pjFont.setTextFace(name);
	}
	
	public String getTextFace() {
		return pjFont.getTextFace();
	}
	
	public void setTextItalic(int italic) {
		pjFont.setTextItalic(italic);
	}
	
	public void drawTextRect(WTBitmap textBitmap, int x, int y, int width, int height, String text, int flags) {
		// A WTBitmap from any other implementation throws ClassCastException here.
		pjFont.drawTextRect(((pWTBitmap) textBitmap).pjBit, x, y, width, height, text, flags);
	}
	
	public int getTextStdAscent() {
		return pjFont.getTextStdAscent();
	}

	public int getTextStdDescent() {
		return pjFont.getTextStdDescent();
	}
	
	public void drawTextRect(WTBitmap textBitmap, int x, int y, int width, int height, String text) {
		// Forwards flags 0 as the default.
		pjFont.drawTextRect(((pWTBitmap) textBitmap).pjBit, x, y, width, height, text, 0);
	}
	
	/**
	 * Unlike the pWTObject subclasses, this wrapper keeps only its own reference.
	 */
	protected pWTFont(JWTFont jtFont) {
    	this.pjFont = jtFont;
    }

	public int getTextStringHeight(String text) {
		return pjFont.getTextStringHeight(text);
	}
	
	public int getTextMaxAscent() {
		return pjFont.getTextMaxAscent();
	}
	
	public int getTextMaxDescent() {
		return pjFont.getTextMaxDescent();
	}
	
	public void setTextColor(int color_r, int color_g, int color_b) {
		// The (byte) casts keep the low 8 bits of each value. For example, 255 becomes -1 and 256
		// becomes 0, so the range 0 to 255 survives as a bit pattern while larger values wrap.
		pjFont.setTextColor((byte) color_r, (byte) color_g, (byte) color_b);
	}
	
	public int getTextStringWidth(String text) {
		return pjFont.getTextStringWidth(text);
	}
	
	public int getTextMaxCharWidth() {
		return pjFont.getTextMaxCharWidth();
	}
	
	public int getTextStdLeading() {
		return pjFont.getTextStdLeading();
	}
	
	public void setTextColor(byte color_r, byte color_g, byte color_b) {
		// Passes the byte values through unchanged, with no conversion step.
		pjFont.setTextColor(color_r, color_g, color_b);
	}
	
	public void setTextBkColor(int color_r, int color_g, int color_b) {
		// Narrows the channels the same way setTextColor does, so 300 arrives as 44.
		pjFont.setTextBkColor((byte) color_r, (byte) color_g, (byte) color_b);
	}
	
	public void setTextBkColor(byte color_r, byte color_g, byte color_b) {
		pjFont.setTextBkColor(color_r, color_g, color_b);
	}
	
	public void setTextBold(int bold) {
		pjFont.setTextBold(bold);
	}
	
	public void setTextProperties(int height, int width, int size, int bold, int italic, int underline) {
		pjFont.setTextProperties(height, width, size, bold, italic, underline);
	}
	
	public void setTextUnderline(int underline) {
		pjFont.setTextUnderline(underline);
	}
	
	public void drawText(WTBitmap textBitmap, int x, int y, String text) {
		// The drawing target's pjBit is passed, so the text is drawn onto the JWT bitmap
		// underneath.
		pjFont.drawText(((pWTBitmap) textBitmap).pjBit, x, y, text);
	}
	
    protected JWTFont pjFont;

}
