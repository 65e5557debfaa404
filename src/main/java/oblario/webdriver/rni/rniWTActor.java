/*
 * Gives scripts control of an animated actor: materials, textures and shaders per part, motion
 * playback and blending, opacity, level of detail and light masks, all as native calls. The
 * shorter overloads fill defaults, using "/" when no part or motion name is given. The
 * constructors hand the identifier and owning rniWT up to rniWTGroup, and finalize releases the
 * native side with this class's own rni_finalize.
 */
package oblario.webdriver.rni;

import oblario.webdriver.WTActor;
import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTSurfaceShader;

public class rniWTActor extends rniWTGroup implements WTActor, WTConstants
{
    public native void setMaterial(WTBitmap texture,String partname);
    /**
     * "/" is the default part name for materials, surface shaders and textures, and the default
     * motion name for stopMotion.
     */
    public void setMaterial(WTBitmap texture) { setMaterial(texture,"/"); }
    public native void removeMaterial(String partname);
    public void removeMaterial() { removeMaterial("/"); }
    public native String getMaterialName(int materialNum);
    public native void setSurfaceShader(WTSurfaceShader surfaceshader,String partname);
    public void setSurfaceShader(WTSurfaceShader surfaceshader) { setSurfaceShader(surfaceshader,"/"); }
    public native int getMaterialCount();
    public native void setColor(int red,int green,int blue);
    public native String getMotionName(int motionNum);
    /**
     * Shorter forms default start and stop to 0, speed to 1.0, and delay and offset to 0.0.
     */
    public native void playMotion(String name,int start,int stop,float speed,float delay,float offset);
    public void playMotion(String name,int start,int stop,float speed,float delay) { playMotion(name,start,stop,speed,delay,0.0f); }
    public void playMotion(String name,int start,int stop,float speed) { playMotion(name,start,stop,speed,0.0f,0.0f); }
    public void playMotion(String name,int start,int stop) { playMotion(name,start,stop,1.0f,0.0f,0.0f); }
    public void playMotion(String name,int start) { playMotion(name,start,0,1.0f,0.0f,0.0f); }
    public void playMotion(String name) { playMotion(name,0,0,1.0f,0.0f,0.0f); }
    public native void stopMotion(String name);
    public void stopMotion() { stopMotion("/"); }
    public native int getMotionCount();
    public native void blendMotion(String name,float bias,float speed,float fadein,float fadeout,float delay,int start,int stop,float loops);
    /**
     * Shorter forms default loops to 0.0, then stop and start to 0.
     */
    public void blendMotion(String name,float bias,float speed,float fadein,float fadeout,float delay,int start,int stop) { blendMotion(name,bias,speed,fadein,fadeout,delay,start,stop,0.0f); }
    public void blendMotion(String name,float bias,float speed,float fadein,float fadeout,float delay,int start) { blendMotion(name,bias,speed,fadein,fadeout,delay,start,0,0.0f); }
    public void blendMotion(String name,float bias,float speed,float fadein,float fadeout,float delay) { blendMotion(name,bias,speed,fadein,fadeout,delay,0,0,0.0f); }
    public native void setOpacity(int opacity);
    public native int getPartCount();
    public native String getPartName(int partNum);
    public native void setTexture(WTBitmap textureBitmap,String partname);
    public void setTexture(WTBitmap textureBitmap) { setTexture(textureBitmap,"/"); }
    public native void removeTexture(String name);
    public void removeTexture() { removeTexture("/"); }
    public native float getMotionLength(String name);
    public native void setLODQuality(float quality);
    public native float getLODQuality();
    public native void setLODMax(float Max);
    public native float getLODMax();
    public native void setLightMask(int mask);
    public native int getLightMask();

	/**
	 * Private, so it does not override the superclass's method of the same name; the finalize
	 * below binds to this declaration.
	 */
	private native void rni_finalize(int com_int);

    public rniWTActor() { }

    protected rniWTActor(int com_int)
    {
	    // No owning rniWT is recorded for an actor made this way.
	    super(com_int, null);
	}

	protected rniWTActor(int com_int, rniWT rni_wt)
	{
		super(com_int, rni_wt);
	}

	public void finalize()
	{
		try
		{
			// com_int is zeroed only if the native call returns normally.
			rni_finalize(com_int);
			com_int = 0;
		}
		catch(Exception ex)
		{ System.out.println("WTActor: rni_finalize Error!"); }
		// Cleared whether or not the native release succeeded; an Error such as
		// UnsatisfiedLinkError is not caught here and skips this line.
		rni_wt = null;
	}

}
