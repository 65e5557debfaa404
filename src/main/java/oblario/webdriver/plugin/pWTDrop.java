/*
 * Wraps a JWTDrop so that it implements WTDrop, forwarding each call to pjDrop. Calls that yield
 * another drop or a bitmap return a new pWTDrop or pWTBitmap on each call. WTDrop and WTBitmap
 * arguments are cast to pWTDrop and pWTBitmap to reach their JWT objects, so they must come from
 * this plugin layer.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTDrop;
import oblario.webdriver.plugin.jwt.JWTDrop;

public class pWTDrop extends pWTObject implements WTDrop, WTConstants {

	public WTDrop getDrop(int index) {
		// Builds a new pWTDrop each time, so two calls with the same index return distinct wrapper
		// instances.
		return new pWTDrop(pjDrop.getDrop(index));
	}
	
	public void stubFunction(int argument) {
		pjDrop.stubFunction(argument);
	}
	
	public int getX() {
		return pjDrop.getX();
	}
	
	public void setTextureRect(float left, float top, float right, float bottom) {
		pjDrop.setTextureRect(left, top, right, bottom);
	}
	
	public void bringToFront() {
		pjDrop.bringToFront();
	}
	
	protected pWTDrop(JWTDrop jtDrop) {
	super(jtDrop);
	this.pjDrop = jtDrop;
    }
	
	public void removeDrop(WTDrop removedrop) {
		// The argument is unwrapped to its pjDrop before forwarding, so it must be a pWTDrop.
		pjDrop.removeDrop(((pWTDrop) removedrop).pjDrop);
	}
	
	public void setVisible(boolean visible) {
		pjDrop.setVisible(visible);
	}
	
	public WTDrop addDrop(WTBitmap addbitmap, int zpos) {
		// Returns a fresh wrapper around whatever drop the JWT layer creates for the bitmap's
		// pjBit.
		return new pWTDrop(pjDrop.addDrop(((pWTBitmap) addbitmap).pjBit, zpos));
	}
	
	public WTDrop addDrop(WTBitmap addbitmap) {
		// Forwards zpos -1 as the default position.
		return new pWTDrop(pjDrop.addDrop(((pWTBitmap) addbitmap).pjBit, -1));
	}
	
	public void setOpacity(int alpha) {
		pjDrop.setOpacity(alpha);
	}
	
	public void attach(WTBitmap bitmap) {
		pjDrop.attach(((pWTBitmap) bitmap).pjBit);
	}
	
	public WTBitmap getBitmap() {
		// A new pWTBitmap on each call, not a cached one.
		return new pWTBitmap(pjDrop.getBitmap());
	}
	
	public void setFiltering(boolean filter) {
		pjDrop.setFiltering(filter);
	}
	
	public void setFiltering() {
		// Filtering is switched on by default, since the flag forwarded is true.
		pjDrop.setFiltering(true);
	}
	
	public int getY() {
		return pjDrop.getY();
	}
	
	public void setZOrder(int zorder) {
		pjDrop.setZOrder(zorder);
	}
	
	public void setPosition(int x, int y) {
		pjDrop.setPosition(x, y);
	}
	
	public int getHeight() {
		return pjDrop.getHeight();
	}
	
	public int getBitmapHeight() {
		return pjDrop.getBitmapHeight();
	}
	
	public void setSize(int x, int y) {
		pjDrop.setSize(x, y);
	}
	
	public void sendToBack() {
		pjDrop.sendToBack();
	}
	
	public void detach() {
		pjDrop.detach();
	}
	
	public int getDropCount() {
		return pjDrop.getDropCount();
	}
	
	public void make3d(boolean use3d) {
		pjDrop.make3d(use3d);
	}
	
	public void make3d() {
		// The no-argument form forwards true.
		pjDrop.make3d(true);
	}
	
	public int getWidth() {
		return pjDrop.getWidth();
	}
	
	public int getBitmapWidth() {
		return pjDrop.getBitmapWidth();
	}
	
    protected JWTDrop pjDrop;

}
