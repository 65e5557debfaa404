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

    /**
     * This is a no-op: the value is dropped and the wrapped orientation stays unchanged.
     */
    public void setX(float x) {
    }

    public float getX() {
        return pjVec.getX();
    }

    protected pWTOrientation3D(JWTOrientation3D pjVectorIn) {
        pjVec = pjVectorIn;
    }

    public float getAngle() {
        return pjVec.getAngle();
    }

    /**
     * This is a no-op like setX, so only reads reach the wrapped object.
     */
    public void setY(float y) {
    }

    public float getY() {
        return pjVec.getY();
    }

}
