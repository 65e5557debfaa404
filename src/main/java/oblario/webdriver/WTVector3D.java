/*
 * Declares a 3D vector with a getter and a setter for each of x, y and z.
 */
package oblario.webdriver;

public interface WTVector3D
{
    float getZ();
    void setZ(float z);
    float getX();
    void setX(float x);
    float getY();
    void setY(float y);
}
