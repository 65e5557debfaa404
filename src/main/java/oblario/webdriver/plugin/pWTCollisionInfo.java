/*
 * Answers WTCollisionInfo queries from a JWTCollisionInfo. The distance is returned as a float,
 * vectors come back in a new pWTVector3D on each call, and objects go through
 * pWTObject.CreateCorrectNSObject.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTCollisionInfo;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTObject;
import oblario.webdriver.WTVector3D;
import oblario.webdriver.plugin.jwt.JWTCollisionInfo;

/*
 * This is the plugin wrapper of a JWTCollisionInfo object
 */
public class pWTCollisionInfo implements WTCollisionInfo, WTConstants {
    protected JWTCollisionInfo pjCollisionInfo;

    public WTObject getAttachedObject() {
        // Goes through the factory, so the wrapper type follows the native object.
        return pWTObject.CreateCorrectNSObject(pjCollisionInfo.getAttachedObject());
    }

    /**
     * Each call builds a fresh pWTVector3D, so two calls give separate wrappers around what the
     * native info returns.
     */
    public WTVector3D getNewPosition() {
        return new pWTVector3D(pjCollisionInfo.getNewPosition());
    }

    public float getImpactDistance() {
        return pjCollisionInfo.getImpactDistance();
    }

    public WTVector3D getImpactNormal() {
        return new pWTVector3D(pjCollisionInfo.getImpactNormal());
    }

    public WTObject getHitObject() {
        return pWTObject.CreateCorrectNSObject(pjCollisionInfo.getHitObject());
    }

    /**
     * The reference is stored as passed, without a null check.
     */
    protected pWTCollisionInfo(JWTCollisionInfo pjCollisionInfoIn) {
        pjCollisionInfo = pjCollisionInfoIn;
    }

}
