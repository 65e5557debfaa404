/*
 * Declares a camera that is also a container: field of view, clipping, zoom and view rectangle;
 * suspend and resume; picking and conversion between screen and world points; and drops made from
 * bitmaps.
 */
package oblario.webdriver;

public interface WTCamera extends WTContainer
{
    int resume();
    int suspend(boolean dithering);
    void setFieldOfView(float fov);
    void setClipping(float front, float back);
    void setZoom(int factor);
    void setViewRect(int left, int top, int right, int bottom);
    void removeDrop(WTDrop drop);
    WTDrop getDrop(int index);
    WTCollisionInfo pick(int x, int y);
    WTVector3D screenPointToWorldPoint(int x, int y, float worldDistance);
    WTVector3D worldPointToScreenPoint(float wx, float wy, float wz);
    WTDrop addDrop(WTBitmap bitmap);
    WTDrop addDrop(WTBitmap bitmap, boolean mip_map);
    int getDropCount(boolean screen_view);
    int getDropCount();
    int suspend();
    void setClipping(float back);
}
