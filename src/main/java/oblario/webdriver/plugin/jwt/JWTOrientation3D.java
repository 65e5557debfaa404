/*
 * Holds three float components and an angle in public fields filled by the constructor and read by
 * getters, with no plugin command calls; only X and Y have setters.
 */
package oblario.webdriver.plugin.jwt;

public class JWTOrientation3D extends JWTJavaClass {

    public float getZ(){
		return Z_cache;
	}
	public float getX(){
		return X_cache;
	}
	public void setX(float x){
		X_cache=x;
	}
	/**
	 * Arguments arrive in y, z, x, angle order, not x, y, z, so callers must pass them that way.
	 */
	public JWTOrientation3D(float y,float z,float x,float angle){
		Y_cache=y;
		Z_cache=z;
		X_cache=x;
		Angle_cache=angle;
	}
	public  float Angle_cache;
	public float getAngle(){
		return Angle_cache;
	}
	public float getY(){
		return Y_cache;
	}
	public void setY(float y){
		Y_cache=y;
	}
	public  float Z_cache;
	public  float X_cache;
	public  float Y_cache;
}
