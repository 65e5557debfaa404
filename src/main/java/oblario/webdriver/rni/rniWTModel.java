package oblario.webdriver.rni;

/**
 * Java-side peer for a model. The native methods do the work; the non-native overloads only fill
 * in default arguments and forward. Every overload without a surface or target argument passes "/"
 * in its place.
 */
public class rniWTModel extends rniWTObject implements oblario.webdriver.WTModel, oblario.webdriver.WTConstants
{
	public native void setPatchHeightExtents(float minHeight, float maxHeight);

	public native void setDxAnimationRate(int rate, int dx_index);
	/**
	 * Sends -1 as the second value. Every Dx animation overload that drops its index passes -1 the
	 * same way, so new overloads should match.
	 */
	public void setDxAnimationRate(int rate)
	{
		setDxAnimationRate(rate, -1);
	}

	public native int getDxAnimationRate(int dx_index);
	public int getDxAnimationRate()
	{
		return getDxAnimationRate(-1);
	}

	public native void setDxAnimationTime(float time, int dx_index);
	public void setDxAnimationTime(float time)
	{
		setDxAnimationTime(time, -1);
	}

	public native void setPatchPtHeight(int x, int y, int height, int mode);
	public void setPatchPtHeight(int x, int y, int height)
	{
		// Passes 0 for the trailing int, as do the other patch point overloads that drop it
		// (normal, position, height string).
		setPatchPtHeight(x, y, height, 0);
	}

	public native void stopDxAnimation(int dx_index);
	public void stopDxAnimation()
	{
		stopDxAnimation(-1);
	}

	public native void setRGBA(int red, int green, int blue, int alpha, String target);
	public void setRGBA(int red, int green, int blue, int alpha)
	{
		setRGBA(red, green, blue, alpha, "/");
	}

	public native void updateNormals(int sec_index);
	public void updateNormals()
	{
		updateNormals(0);
	}

	/**
	 * The int colour overloads narrow each channel with a plain (byte) cast, which keeps the low 8
	 * bits. So 255 becomes -1 (the bits of 0xff), 256 becomes 0 and 300 becomes 44. Nothing is
	 * clamped, so callers must keep channels in 0..255.
	 */
	public void setPatchPtColor(int x, int y, int red, int green, int blue, int alpha, String target)
	{
		setPatchPtColor(x, y, (byte)red, (byte)green, (byte)blue, (byte)alpha, target);
	}

	public void setPatchPtColor(int x, int y, byte red, byte green, byte blue, byte alpha)
	{
		setPatchPtColor(x, y, red, green, blue, alpha, "/");
	}

	public void setPatchPtColor(int x, int y, byte red, byte green, byte blue)
	{
		// When alpha is omitted it defaults to 0xff, the top unsigned byte value.
		setPatchPtColor(x, y, red, green, blue, (byte)0xff, "/");
	}

	public native void setPatchPtColor(int x, int y, byte red, byte green, byte blue, byte alpha, String target);
	public void setPatchPtColor(int x, int y, int red, int green, int blue, int alpha)
	{
		setPatchPtColor(x, y, (byte)red, (byte)green, (byte)blue, (byte)alpha, "/");
	}

	public void setPatchPtColor(int x, int y, int red, int green, int blue)
	{
		setPatchPtColor(x, y, (byte)red, (byte)green, (byte)blue, (byte)0xff, "/");
	}

	public native void setPatchAreaUV(int x1, int y1, int x2, int y2, float inU0, float inV0, float outU1, float outV1, String target);
	public void setPatchAreaUV(int x1, int y1, int x2, int y2, float inU0, float inV0, float outU1, float outV1)
	{
		setPatchAreaUV(x1, y1, x2, y2, inU0, inV0, outU1, outV1, "/");
	}

	public native float getDxAnimationLength(int dx_index);
	public float getDxAnimationLength()
	{
		return getDxAnimationLength(-1);
	}

	public native void setPatchPtUV(int x, int y, float u, float v, String target);
	public void setPatchPtUV(int x, int y, float u, float v)
	{
		setPatchPtUV(x, y, u, v, "/");
	}

	public native void setScale(float x, float y, float z);
	public void setScale(float x)
	{
		setScale(x, x, x);
	}

	public native void setSurfaceShader(oblario.webdriver.WTSurfaceShader surfaceShader, String target, int surface);
	public void setSurfaceShader(oblario.webdriver.WTSurfaceShader surfaceShader, String target)
	{
		setSurfaceShader(surfaceShader, target, 0);
	}

	public void setSurfaceShader(oblario.webdriver.WTSurfaceShader surfaceShader)
	{
		setSurfaceShader(surfaceShader, "/", 0);
	}

	public native void playDxAnimation(float from, float to, boolean hold, boolean reverse, int dxIndex);
	public void playDxAnimation(float from, float to, boolean hold, boolean reverse)
	{
		playDxAnimation(from, to, hold, reverse, -1);
	}

	public void playDxAnimation(float from, float to, boolean hold)
	{
		playDxAnimation(from, to, hold, false, -1);	
	}

	/**
	 * The shorter forms chain their defaults: 'to' is -1.0f, hold is true, reverse is false and
	 * the index is -1.
	 */
	public void playDxAnimation(float from, float to)
	{
		playDxAnimation(from, to, true, false, -1);
	}

	public void playDxAnimation(float from)
	{
		playDxAnimation(from, -1.0f, true, false, -1);
	}

	public void playDxAnimation()
	{
		// With no arguments the start position is 0.0f.
		playDxAnimation(0.0f, -1.0f, true, false, -1);
	}

	public native void setPatchTileSurfaceShader(int x, int y, oblario.webdriver.WTSurfaceShader surfaceShader, String target);
	public void setPatchTileSurfaceShader(int x, int y, oblario.webdriver.WTSurfaceShader surfaceShader)
	{
		setPatchTileSurfaceShader(x, y, surfaceShader, "/");
	}

	public native void setLightMask(int mask);

	public native int getLightMask();

	public native void setPatchPtNormal(int x, int y, float normalX, float normalY, float normalZ, int mode);
	public void setPatchPtNormal(int x, int y, float normalX, float normalY, float normalZ)
	{
		setPatchPtNormal(x, y, normalX, normalY, normalZ, 0);
	}

	public void setTexture(oblario.webdriver.WTBitmap bitmap, String surfaceName)
	{
		setTexture(bitmap, surfaceName, 0);
	}

	public void setTexture(oblario.webdriver.WTBitmap bitmap)
	{
		setTexture(bitmap, "/", 0);
	}

	public native void setPatchTileTexture(int x, int y, oblario.webdriver.WTBitmap bitmap, String surfaceName);
	public void setPatchTileTexture(int x, int y, oblario.webdriver.WTBitmap bitmap)
	{
		setPatchTileTexture(x, y, bitmap, "/");
	}

	public native void setScaleTare();

	public native void setTexture(oblario.webdriver.WTBitmap bitmap, String surfaceName, int surface);

	public native void setPatchHeightWithString(String heightString, int x, int y, int formatFlags, int sec);
	public void setPatchHeightWithString(String heightString, int x, int y, int formatFlags)
	{
		setPatchHeightWithString(heightString, x, y, formatFlags, 0);
	}

	public void setPatchHeightWithString(String heightString, int x, int y)
	{
		setPatchHeightWithString(heightString, x, y, 0, 0);
	}

	/**
	 * Only x is given here, so y stays -1. The format flags and the trailing int are 0.
	 */
	public void setPatchHeightWithString(String heightString, int x)
	{
		setPatchHeightWithString(heightString, x, -1, 0, 0);
	}

	/**
	 * With no coordinates, both x and y are -1.
	 */
	public void setPatchHeightWithString(String heightString)
	{
		setPatchHeightWithString(heightString, -1, -1, 0, 0);
	}

	public native void setAbsoluteScale(float x, float y, float z);
	public void setAbsoluteScale(float x)
	{
		setAbsoluteScale(x, x, x);
	}

	public native void setTextureRect(String surfaceName, float u, float v, float w, float h);

	public rniWTModel()
	{
	}

	public native void removeTexture(String surfaceName);

	public native void setColor(int red, int green, int blue, String surfaceName);
	public void setColor(int red, int green, int blue)
	{
		setColor(red, green, blue, "/");
	}

	public native oblario.webdriver.WTVector3D getVertex(int vertex, String surfaceName);
	public oblario.webdriver.WTVector3D getVertex(int vertex)
	{
		return getVertex(vertex, "/");
	}

	public void removeTexture()
	{
		removeTexture("/");
	}

	public void setPatchTileColor(int x, int y, int red, int green, int blue, int alpha, String surfaceName)
	{
		setPatchTileColor(x, y, (byte)red, (byte)green, (byte)blue, (byte)alpha, surfaceName);
	}

	public void setPatchTileColor(int x, int y, byte red, byte green, byte blue, byte alpha)
	{
		setPatchTileColor(x, y, red, green, blue, alpha, "/");
	}

	public void setPatchTileColor(int x, int y, byte red, byte green, byte blue)
	{
		setPatchTileColor(x, y, red, green, blue, (byte)0xff, "/");
	}

	public native void removePatchAreaTexture(int x1, int y1, int x2, int y2, String surfaceName);
	public void removePatchAreaTexture(int x1, int y1, int x2, int y2)
	{
		removePatchAreaTexture(x1, y1, x2, y2, "/");
	}

	public native void setOpacity(int opacity, String surfaceName);
	public void setOpacity(int opacity)
	{
		setOpacity(opacity, "/");
	}

	/**
	 * This constructor supplies no rniWT; the superclass receives null.
	 */
	protected rniWTModel(int com_int)
	{
		super(com_int, null);
	}

	protected rniWTModel(int com_int, rniWT rni_wt)
	{
		super(com_int, rni_wt);
	}

	private native void rni_finalize(int com_int);

	public native void setPatchTileColor(int x, int y, byte red, byte green, byte blue, byte alpha, String surfaceName);
	public void setPatchTileColor(int x, int y, int red, int green, int blue, int alpha)
	{
		setPatchTileColor(x, y, (byte)red, (byte)green, (byte)blue, (byte)alpha, "/");
	}

	public native void setPatchTileUV(int x, int y, float u0, float v0, float u1, float v1, float u2, float v2, float u3, float v3, String surfaceName);
	public void setPatchTileUV(int x, int y, float u0, float v0, float u1, float v1, float u2, float v2, float u3, float v3)
	{
		setPatchTileUV(x, y, u0, v0, u1, v1, u2, v2, u3, v3, "/");
	}

	public native void setPatchPtPos(int x, int y, float posX, float posY, float posZ, int mode);
	public void setPatchPtPos(int x, int y, float posX, float posY, float posZ)
	{
		setPatchPtPos(x, y, posX, posY, posZ, 0);
	}

	public native boolean isDxAnimationPlaying(int dx_index);
	public boolean isDxAnimationPlaying()
	{
		return isDxAnimationPlaying(-1);
	}

	public void setPatchTileColor(int x, int y, int red, int green, int blue)
	{
		setPatchTileColor(x, y, (byte)red, (byte)green, (byte)blue, (byte)0xff, "/");
	}

	public native int hasDxAnimations();

	/**
	 * Releases the native object. com_int is reset to 0 only when rni_finalize returns normally,
	 * so a repeat call passes 0 rather than the released handle. Only Exception is caught; an
	 * Error from the native call skips every assignment after it, including clearing rni_wt.
	 */
	public void finalize()
	{
		try
		{
			rni_finalize(com_int);
			com_int = 0;
		}
		catch (Exception exception)
		{
			System.out.println("WTModel: rni_finalize Error!");
		}
		// Runs whether or not rni_finalize threw an Exception.
		rni_wt = null;
	}

	public native void setMaterial(int mode, int texFunc, int sec, float ka, int kd, int ks, int ke);

	public native void setPatchTileMaterial(int x, int y, int red, int green, int blue, float kd, int ka, int ks, int ke, String surfaceName);
	public void setPatchTileMaterial(int x, int y, int red, int green, int blue, float kd, int ka, int ks, int ke)
	{
		setPatchTileMaterial(x, y, red, green, blue, kd, ka, ks, ke, "/");
	}
}
