/*
 * Adapts a JWTContainer to the WTContainer interface by forwarding each call to pjCon. The shorter
 * overloads fill the missing trailing arguments with fixed defaults before forwarding. Results
 * from the JWT layer come back inside new pWTVector3D, pWTOrientation3D or pWTCollisionInfo
 * wrappers made on each call, so no returned wrapper is shared between calls. Arguments typed as
 * WTObject, WTContainer or WTSurfaceShader are cast to this plugin's classes to reach the wrapped
 * JWT object. Callers must therefore pass instances built by this plugin layer, or the cast throws
 * ClassCastException.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTCollisionInfo;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTContainer;
import oblario.webdriver.WTObject;
import oblario.webdriver.WTOrientation3D;
import oblario.webdriver.WTSurfaceShader;
import oblario.webdriver.WTVector3D;
import oblario.webdriver.plugin.jwt.JWTCollisionInfo;
import oblario.webdriver.plugin.jwt.JWTContainer;

public class pWTContainer extends pWTObject implements WTContainer, WTConstants {

	public void setOrientation(float x, float y, float z, float angle) {
		pjCon.setOrientation(x, y, z, angle);
	}
	
	public void setBitmapOrientation(float angle) {
		pjCon.setBitmapOrientation(angle);
	}
	
	public void unsetLookAt() {
		pjCon.unsetLookAt();
	}
	
	public boolean isHighlighted() {
		return pjCon.isHighlighted();
	}
	
	public void setCollisionBox(float xfar, float yfar, float zfar, float xnear, float ynear, float znear, int type) {
		// The full form; the shorter overload below forwards the same six extents with type 0.
		pjCon.setCollisionBox(xfar, yfar, zfar, xnear, ynear, znear, type);
	}
	
	public void setCollisionBox(float xfar, float yfar, float zfar, float xnear, float ynear, float znear) {
		pjCon.setCollisionBox(xfar, yfar, zfar, xnear, ynear, znear, 0);
	}
	
	public String getOrientationUpAsString() {
		return pjCon.getOrientationUpAsString();
	}
	
	public void setRotation(float speedx, float speedy, float speedz, float timez, int attractor) {
		pjCon.setRotation(speedx, speedy, speedz, timez, attractor);
	}
	
	public void setRotation(float speedx, float speedy, float speedz, float timez) {
		pjCon.setRotation(speedx, speedy, speedz, timez, 0);
	}
	
	public void setAbsoluteOrientation(float x, float y, float z, float angle) {
		pjCon.setAbsoluteOrientation(x, y, z, angle);
	}
	
	/**
	 * The full collision query, which every shorter checkCollision overload ends up calling.
	 */
	public WTCollisionInfo checkCollision(float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type, int collision_type, int test_beyond, int test_move_beyond) {
		// Stays null when the JWT layer reports no collision info, so callers must null-check the
		// result.
		pWTCollisionInfo info = null;
		JWTCollisionInfo pjInfo = pjCon.checkCollision(destination_x, destination_y, destination_z, moveobj, stop_type, collision_type, test_beyond, test_move_beyond);
		if (pjInfo != null)
		    info = new pWTCollisionInfo(pjInfo);
		return info;
	}
	
	public void attach(WTObject attach) {
		// The cast throws ClassCastException for a WTObject not built by this plugin, and a null
		// argument throws NullPointerException when pjObject is read.
		pjCon.attach(((pWTObject) attach).pjObject);
	}
	
	/**
	 * Delegates to the eight-argument version with test_move_beyond 0, which keeps a single path
	 * to pjCon.
	 */
	public WTCollisionInfo checkCollision(float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type, int collision_type, int test_beyond) {
		return checkCollision(destination_x, destination_y, destination_z, moveobj, stop_type, collision_type, test_beyond, 0);
	}
	
	public WTCollisionInfo checkCollision(float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type, int collision_type) {
		return checkCollision(destination_x, destination_y, destination_z, moveobj, stop_type, collision_type, 0, 0);
	}
	
	/**
	 * Uses collision_type 3 as the default, while the test_beyond and test_move_beyond defaults
	 * stay 0.
	 */
	public WTCollisionInfo checkCollision(float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type) {
		return checkCollision(destination_x, destination_y, destination_z, moveobj, stop_type, 3, 0, 0);
	}
	
	public void attachBitmap(WTObject bitmap, float x, float y, int z, int type) {
		pjCon.attachBitmap(((pWTObject) bitmap).pjObject, x, y, z, type);
	}
	
	/**
	 * The shorter overloads below forward with type and test_beyond defaulting to 0.
	 */
	public void makeCollisionBox(int range, int type, int test_beyond) {
		pjCon.makeCollisionBox(range, type, test_beyond);
	}
	
	public void makeCollisionBox(int range, int type) {
		pjCon.makeCollisionBox(range, type, 0);
	}
	
	public void makeCollisionBox(int range) {
		pjCon.makeCollisionBox(range, 0, 0);
	}
	
	public void makeCollisionBox() {
		// The no-argument form forwards range 3, not 0, as it also fills type and test_beyond with
		// 0.
		pjCon.makeCollisionBox(3, 0, 0);
	}
	
	public WTVector3D getOrientationVector() {
		return new pWTVector3D(pjCon.getOrientationVector());
	}
	
	public void setOrientationVector(float atx, float aty, float atz, float upx, float upy, float upz) {
		pjCon.setOrientationVector(atx, aty, atz, upx, upy, upz);
	}
	
	public void moveBy(float dx, float dy, float dz) {
		pjCon.moveBy(dx, dy, dz);
	}
	
	public void setBitmapSize(float w, float h) {
		pjCon.setBitmapSize(w, h);
	}
	
	public void setPickPriority(int priority) {
		pjCon.setPickPriority(priority);
	}
	
	public WTObject getAttached() {
		// Hands the JWT result to pWTObject.CreateCorrectNSObject rather than wrapping it
		// directly, so the WTObject returned depends on that factory.
		return pWTObject.CreateCorrectNSObject(pjCon.getAttached());
	}
	
	public int getPickPriority() {
		return pjCon.getPickPriority();
	}
	
	public WTVector3D getOrientationUp() {
		return new pWTVector3D(pjCon.getOrientationUp());
	}
	
	public void setAbsoluteScale(float scale_x, float scale_y, float scale_z) {
		pjCon.setAbsoluteScale(scale_x, scale_y, scale_z);
	}
	
	public void setAbsoluteScale(float scale) {
		// A single factor becomes a uniform scale, so setAbsoluteScale(2) behaves like
		// setAbsoluteScale(2, 2, 2).
		pjCon.setAbsoluteScale(scale, scale, scale);
	}
	
	public void setAbsolutePosition(float x, float y, float z) {
		pjCon.setAbsolutePosition(x, y, z);
	}
	
	public WTVector3D getAbsolutePosition() {
		return new pWTVector3D(pjCon.getAbsolutePosition());
	}
	
	public void setConstantRotation(float x, float y, float z, float angleSpeed) {
		pjCon.setConstantRotation(x, y, z, angleSpeed);
	}
	
	public WTOrientation3D getConstantRotation() {
		return new pWTOrientation3D(pjCon.getConstantRotation());
	}
	
	public void setBitmapTextureRect(float left, float top, float right, float bottom) {
		pjCon.setBitmapTextureRect(left, right, top, bottom);
	}
	
	public void setBitmapVisual(WTObject bitmap, float xrot, float yrot, int frame, int texnum) {
		// Makes the same attachBitmap call that attachBitmap makes. xrot and yrot go where x and y
		// go, and frame and texnum go where z and type go.
		pjCon.attachBitmap(((pWTObject) bitmap).pjObject, xrot, yrot, frame, texnum);
	}
	
	public String getPositionAsString() {
		return pjCon.getPositionAsString();
	}
	
	public void setLookAt(WTContainer obj, int up_axis) {
		// The target must be a pWTContainer, because its pjCon is what the JWT layer links to. The
		// one-argument overload below forwards up_axis 0.
		pjCon.setLookAt(((pWTContainer) obj).pjCon, up_axis);
	}
	
	public void setLookAt(WTContainer obj) {
		pjCon.setLookAt(((pWTContainer) obj).pjCon, 0);
	}
	
	public WTContainer getLookAt() {
		// Builds a new wrapper on every call, so two calls never return the same instance; null
		// when no look-at target is set.
		JWTContainer target = pjCon.getLookAt();
		return (target == null) ? null : new pWTContainer(target);
	}
	
	public String getOrientationVectorAsString() {
		return pjCon.getOrientationVectorAsString();
	}
	
	public WTVector3D getAbsoluteOrientationVector() {
		return new pWTVector3D(pjCon.getAbsoluteOrientationVector());
	}
	
	public WTVector3D getAbsoluteOrientationUp() {
		return new pWTVector3D(pjCon.getAbsoluteOrientationUp());
	}
	
	public void setScale(float scale_x, float scale_y, float scale_z) {
		pjCon.setScale(scale_x, scale_y, scale_z);
	}
	
	public void setScale(float scale) {
		// Uniform scale, so setScale(0.5f) forwards (0.5, 0.5, 0.5).
		pjCon.setScale(scale, scale, scale);
	}
	
	public void setVisible(boolean visible) {
		pjCon.setVisible(visible);
	}
	
	public boolean getVisible() {
		return pjCon.getVisible();
	}
	
	public void setAbsoluteOrientationVector(float atx, float aty, float atz, float upx, float upy, float upz) {
		pjCon.setAbsoluteOrientationVector(atx, aty, atz, upx, upy, upz);
	}
	
	public void setCollisionMask(int mask, int mergeOp) {
		pjCon.setCollisionMask(mask, mergeOp);
	}
	
	public void setBitmapOpacity(int percent) {
		pjCon.setBitmapOpacity(percent);
	}
	
	public void setCollisionMask(int mask) {
		// Forwards mergeOp 0 as the default merge operation.
		pjCon.setCollisionMask(mask, 0);
	}
	
	public int getCollisionMask() {
		return pjCon.getCollisionMask();
	}
	
	
	
    
    /**
     * Passes the same JWTContainer to pWTObject and keeps it here under its narrower type, so both
     * fields refer to one underlying object. Subclasses such as pWTGroup pass their own JWT object
     * through this constructor.
     */
    protected pWTContainer(JWTContainer jtCon) {
	super(jtCon);
	this.pjCon = jtCon;
    }
	
	public String getAbsolutePositionAsString() {
		return pjCon.getAbsolutePositionAsString();
	}
	
	public void attachSurfaceShader(WTSurfaceShader surfaceShader, float xrot, float yrot, int frame, int texnum) {
		// Needs a pWTSurfaceShader, whose pjSurfaceShader field is what the JWT layer receives.
		pjCon.attachSurfaceShader(((pWTSurfaceShader) surfaceShader).pjSurfaceShader, xrot, yrot, frame, texnum);
	}
	
	public WTVector3D getGeometryExtents(boolean useAnimations, boolean returnBounds) {
		return new pWTVector3D(pjCon.getGeometryExtents(useAnimations, returnBounds));
	}
	
	public void setPosition(float x, float y, float z) {
		pjCon.setPosition(x, y, z);
	}
	
	public WTVector3D getPosition() {
		return new pWTVector3D(pjCon.getPosition());
	}
	
	public void highlight(boolean on) {
		pjCon.highlight(on);
	}
	
	public WTVector3D getGeometryExtents(boolean useAnimations) {
		// Forwards returnBounds false as the default.
		return new pWTVector3D(pjCon.getGeometryExtents(useAnimations, false));
	}
	
	public void detach() {
		pjCon.detach();
	}
	
	public void setScaleTare() {
		pjCon.setScaleTare();
	}
	
	public WTOrientation3D getOrientation() {
		return new pWTOrientation3D(pjCon.getOrientation());
	}
	
    /**
     * Assigned once in the constructor. Every forwarding method reads it without a null check.
     */
    protected JWTContainer pjCon;

}
