/*
 * Declares a font that measures text and draws it into a given WTBitmap. Face, height, bold,
 * italic and underline can be set one at a time or together through setTextProperties. Text and
 * background colours are set separately. The metrics cover ascent, descent, leading, character
 * width and the width and height of a string.
 */
package oblario.webdriver;

public interface WTFont
{
    void setTextHeight(int height);
    void setTextFace(String name);
    String getTextFace();
    void setTextItalic(int italic);
    /**
     * drawTextRect comes in a form with flags and a form without them.
     */
    void drawTextRect(WTBitmap textBitmap, int x, int y, int width, int height, String text, int flags);
    int getTextStdAscent();
    int getTextStdDescent();
    void drawTextRect(WTBitmap textBitmap, int x, int y, int width, int height, String text);
    int getTextStringHeight(String text);
    int getTextMaxAscent();
    int getTextMaxDescent();
    void setTextColor(int color_r, int color_g, int color_b);
    int getTextStringWidth(String text);
    int getTextMaxCharWidth();
    int getTextStdLeading();
    /**
     * Both colour setters have an int form and a byte form for the three channels.
     */
    void setTextColor(byte color_r, byte color_g, byte color_b);
    void setTextBkColor(int color_r, int color_g, int color_b);
    void setTextBkColor(byte color_r, byte color_g, byte color_b);
    void setTextBold(int bold);
    void setTextProperties(int height, int width, int size, int bold, int italic, int underline);
    void setTextUnderline(int underline);
    void drawText(WTBitmap textBitmap, int x, int y, String text);
}
