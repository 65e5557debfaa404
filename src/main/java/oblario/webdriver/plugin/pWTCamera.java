package oblario.webdriver.plugin;

import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTCamera;
import oblario.webdriver.WTCollisionInfo;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTDrop;
import oblario.webdriver.WTVector3D;
import oblario.webdriver.plugin.jwt.JWTCamera;
import oblario.webdriver.plugin.jwt.JWTCollisionInfo;

/**
 * Wraps a JWTCamera; pjCam holds the same object as the inherited pjCon, typed as a camera.
 */
public class pWTCamera extends pWTContainer implements WTCamera, WTConstants {

	public int resume() {
		return pjCam.resume();
	}
	
	public int suspend(boolean dithering) {
		// dithering is passed through; suspend() sends false.
		return pjCam.suspend(dithering);
	}
	
	public void setFieldOfView(float fov) {
		pjCam.setFieldOfView(fov);
	}
	
	public void setClipping(float front, float back) {
		pjCam.setClipping(front, back);
	}
	
	public void setZoom(int factor) {
		pjCam.setZoom(factor);
	}
	
	public void setViewRect(int left, int top, int right, int bottom) {
		pjCam.setViewRect(left, top, right, bottom);
	}
	
	public void removeDrop(WTDrop drop) {
		// drop must be a pWTDrop or the cast fails.
		pjCam.removeDrop(((pWTDrop) drop).pjDrop);
	}
	
	public WTDrop getDrop(int index) {
		// Each call builds a new pWTDrop, so two calls for the same index give wrappers that are
		// not ==.
		return new pWTDrop(pjCam.getDrop(index));
	}
	
	/**
	 * Returns null when the pick finds nothing; a wrapper is built only for a non-null result.
	 */
	public WTCollisionInfo pick(int x, int y) {
		pWTCollisionInfo info = null;
		JWTCollisionInfo pjInfo = pjCam.pick(x, y);
		if (pjInfo != null)
		    info = new pWTCollisionInfo(pjInfo);
		return info;
	}
	
	public WTVector3D screenPointToWorldPoint(int x, int y, float worldDistance) {
		// A new wrapper is built around the returned JWTVector3D on every call.
		return new pWTVector3D(pjCam.screenPointToWorldPoint(x, y, worldDistance));
	}
	
	public WTVector3D worldPointToScreenPoint(float wx, float wy, float wz) {
		// Same as screenPointToWorldPoint: one new wrapper per call.
		return new pWTVector3D(pjCam.worldPointToScreenPoint(wx, wy, wz));
	}
	
	public WTDrop addDrop(WTBitmap bitmap) {
		// Same as the two-argument form with mip_map false.
		return new pWTDrop(pjCam.addDrop(((pWTBitmap) bitmap).pjBit, false));
	}
	
	public WTDrop addDrop(WTBitmap bitmap, boolean mip_map) {
		// bitmap must be a pWTBitmap. The added drop comes back in a new wrapper.
		return new pWTDrop(pjCam.addDrop(((pWTBitmap) bitmap).pjBit, mip_map));
	}
	
	public int getDropCount(boolean screen_view) {
		// screen_view is passed unchanged; the no-argument form sends false.
		return pjCam.getDropCount(screen_view);
	}
	
	public int getDropCount() {
		// With no argument, screen_view is false.
		return pjCam.getDropCount(false);
	}
	
	public int suspend() {
		// With no argument, only the camera is suspended.
		return pjCam.suspend(false);
	}
	
	public void setClipping(float back) {
		// The single value is the back plane and the front is 1.0f, as in rniWTCamera.
		pjCam.setClipping(1.0f, back);
	}
	
	protected pWTCamera(JWTCamera jtCam) {
		// pjCam is set only after super(jtCam) returns, so it is null while the pWTContainer
		// constructor runs.
		super(jtCam);
		this.pjCam = jtCam;
    }
	
    protected JWTCamera pjCam;

}
