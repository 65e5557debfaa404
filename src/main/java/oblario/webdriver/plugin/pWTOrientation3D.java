/*
 * Wraps a JWTOrientation3D as a WTOrientation3D, forwarding the axis getters and setters and the
 * angle getter to it.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTOrientation3D;
import oblario.webdriver.plugin.jwt.JWTOrientation3D;

/*
 * This is the plugin wrapper of a JWTOrientation3D object
 */
public class pWTOrientation3D implements WTOrientation3D, WTConstants {
    protected JWTOrientation3D pjVec;

    public float getZ() {
        return pjVec.getZ();
    }

    public void setX(float x) {
        pjVec.setX(x);
    }

    public float getX() {
        return pjVec.getX();
    }

    /**
     * There is no setter for the angle or z here; only x and y can be changed through this
     * wrapper.
     */
    protected pWTOrientation3D(JWTOrientation3D pjOrientationIn) {
        pjVec = pjOrientationIn;
    }

    public float getAngle() {
        return pjVec.getAngle();
    }

    public void setY(float y) {
        pjVec.setY(y);
    }

    public float getY() {
        return pjVec.getY();
    }

}
