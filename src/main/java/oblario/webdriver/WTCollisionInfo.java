/*
 * Declares what a camera pick returns: hit and attached objects, new position, and impact distance
 * and normal.
 */
package oblario.webdriver;

public interface WTCollisionInfo
{
    WTObject getAttachedObject();
    WTVector3D getNewPosition();
    float getImpactDistance();
    WTVector3D getImpactNormal();
    WTObject getHitObject();
}
