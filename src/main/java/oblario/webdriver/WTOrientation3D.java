/*
 * Declares an orientation with x, y, z and angle getters and setters for x and y.
 */
package oblario.webdriver;

public interface WTOrientation3D
{
    float getZ();
    void setX(float x);
    float getX();
    float getAngle();
    void setY(float y);
    float getY();
}
