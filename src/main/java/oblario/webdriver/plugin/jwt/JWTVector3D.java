/*
 * Holds three float components in public fields, read and written locally with no command-buffer
 * traffic, unlike the other classes here.
 */
package oblario.webdriver.plugin.jwt;

public class JWTVector3D extends JWTJavaClass {
    public float getZ() {
        return this.Z_cache;
    }

    public void setZ(float z) {
        this.Z_cache = z;
    }

    public float Y_cache;
    public float Z_cache;

    public float getX() {
        return this.X_cache;
    }

    public void setX(float x) {
        this.X_cache = x;
    }

    public float X_cache;

    // Arguments are taken in Y, Z, X order.
    public JWTVector3D(float y, float z, float x) {
        // For example, new JWTVector3D(1, 2, 3) sets Y to 1, Z to 2 and X to 3.
        this.Y_cache = y;
        this.Z_cache = z;
        this.X_cache = x;
    }

    public float getY() {
        return this.Y_cache;
    }

    public void setY(float y) {
        this.Y_cache = y;
    }
}
