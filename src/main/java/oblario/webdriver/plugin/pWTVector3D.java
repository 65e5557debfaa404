/*
 * Reads and writes x, y and z through the wrapped JWTVector3D without keeping a copy, so a set
 * made here is seen by any other wrapper around the same pjVec.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTVector3D;
import oblario.webdriver.plugin.jwt.JWTVector3D;

/*
 * This is the plugin wrapper of a JWTVector3D object
 */
public class pWTVector3D implements WTVector3D, WTConstants {
    protected JWTVector3D pjVec;

    public float getZ() {
        return pjVec.getZ();
    }

    public void setZ(float z) {
        pjVec.setZ(z);
    }

    public float getX() {
        return pjVec.getX();
    }

    public void setX(float x) {
        pjVec.setX(x);
    }

    protected pWTVector3D(JWTVector3D pjVectorIn) {
        pjVec = pjVectorIn;
    }

    public float getY() {
        return pjVec.getY();
    }

    public void setY(float y) {
        pjVec.setY(y);
    }

}
