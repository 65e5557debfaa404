/*
 * Declares a drop that holds a bitmap. Its settings are position, size, z-order, opacity,
 * visibility, filtering and texture rectangle. The bitmap can be attached and detached. Child
 * drops can be added, counted, read by index and removed, so drops nest.
 */
package oblario.webdriver;

public interface WTDrop extends WTObject
{
    WTDrop getDrop(int index);
    void stubFunction(int argument);
    int getX();
    void setTextureRect(float left, float top, float right, float bottom);
    void bringToFront();
    void removeDrop(WTDrop removedrop);
    void setVisible(boolean visible);
    WTDrop addDrop(WTBitmap addbitmap, int zpos);
    WTDrop addDrop(WTBitmap addbitmap);
    void setOpacity(int alpha);
    void attach(WTBitmap bitmap);
    WTBitmap getBitmap();
    void setFiltering(boolean filter);
    void setFiltering();
    int getY();
    void setZOrder(int zorder);
    void setPosition(int x, int y);
    int getHeight();
    int getBitmapHeight();
    void setSize(int x, int y);
    void sendToBack();
    void detach();
    int getDropCount();
    void make3d(boolean use3d);
    void make3d();
    int getWidth();
    int getBitmapWidth();
}
