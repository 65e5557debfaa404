package oblario.webdriver.plugin.jwt;

public class JWTOrientation3D extends JWTJavaClass {

    public float getZ(){
		return Z_cache;
	}
	public float getX(){
		return X_cache;
	}
	public void setX(float a){
		X_cache=a;
	}
	/**
	 * The constructor takes its arguments in the order Y, Z, X, angle rather than X, Y, Z.
	 */
	public JWTOrientation3D(float a1,float a2,float a3,float a4){
		Y_cache=a1;
		Z_cache=a2;
		X_cache=a3;
		Angle_cache=a4;
	}
	public  float Angle_cache;
	public float getAngle(){
		return Angle_cache;
	}
	public float getY(){
		return Y_cache;
	}
	public void setY(float o){
		Y_cache=o;
	}
	/**
	 * These are plain cached values, so the setters only change this Java copy and send no
	 * command.
	 */
	public  float Z_cache;
	public  float X_cache;
	public  float Y_cache;
}
