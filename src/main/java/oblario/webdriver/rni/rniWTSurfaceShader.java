package oblario.webdriver.rni;

/**
 * Java-side peer for a surface shader. The non-native overloads fill in defaults and forward.
 */
public class rniWTSurfaceShader extends rniWTObject implements oblario.webdriver.WTSurfaceShader, oblario.webdriver.WTConstants
{
	public native void setTextureCoordOffsets(int channel, float u, float v, float s, float t);
	public void setTextureCoordOffsets(int channel, float u, float v, float s)
	{
		// The omitted t component defaults to 0.0f.
		setTextureCoordOffsets(channel, u, v, s, 0.0f);
	}

	public native void setTextureCoordGenMethod(int channel, int method);

	public native int getTextureCoordGenMethod(int channel);

	public void setTextureCoordOffsets(int channel, float u, float v)
	{
		setTextureCoordOffsets(channel, u, v, 0.0f, 0.0f);
	}

	public native void setTextureCoordScales(int channel, float u, float v, float s, float t);
	public void setTextureCoordScales(int channel, float u, float v, float s)
	{
		setTextureCoordScales(channel, u, v, s, 0.0f);
	}

	/**
	 * Omitted scale components default to 0.0f, not 1.0f.
	 */
	public void setTextureCoordScales(int channel, float u, float v)
	{
		setTextureCoordScales(channel, u, v, 0.0f, 0.0f);
	}

	/**
	 * The colour getters return signed Java bytes, so channel values above 127 read negative; 200
	 * arrives as -56. Mask with & 0xff to recover 0..255.
	 */
	public native byte getGeometryDiffuseColorGreen();

	public native byte getGeometryEmissiveColorGreen();

	public native void setGeometryDiffuseOverride(boolean enable);

	public native byte getGeometryAmbientColorRed();

	public native boolean getGeometryDiffuseOverride();

	public native void setGeometryEmissiveOverride(boolean enable);

	public native boolean getGeometryEmissiveOverride();

	public native byte getGeometrySpecularColorRed();

	public native void setDepthOption(int option, float value);

	public native void setLayerType(int layer, int type);

	public native int getLayerType(int layer);

	public native void setFrameBufferOperation(int operation);

	public native int getFrameBufferOperation();

	public native byte getGeometryAmbientColorBlue();

	public native byte getGeometrySpecularColorBlue();

	/**
	 * The int overloads narrow with (byte), keeping the low 8 bits without clamping, so 300
	 * becomes 44.
	 */
	public void setGeometryAmbientColor(int r, int g, int b)
	{
		setGeometryAmbientColor((byte)r, (byte)g, (byte)b);
	}

	public void setGeometrySpecularColor(int r, int g, int b)
	{
		setGeometrySpecularColor((byte)r, (byte)g, (byte)b);
	}

	public native void setGeometryAmbientColor(byte r, byte g, byte b);

	public native void setGeometrySpecularColor(byte r, byte g, byte b);

	/**
	 * Only the diffuse colour carries alpha, and alpha is narrowed the same way as r, g and b.
	 */
	public void setGeometryDiffuseColor(int r, int g, int b, int a)
	{
		setGeometryDiffuseColor((byte)r, (byte)g, (byte)b, (byte)a);
	}	

	public void setGeometryEmissiveColor(int r, int g, int b)
	{
		setGeometryEmissiveColor((byte)r, (byte)g, (byte)b);
	}

	public native void setGeometryDiffuseColor(byte r, byte g, byte b, byte a);

	public native void setGeometryEmissiveColor(byte r, byte g, byte b);

	public native void setGeometrySpecularPower(float power);

	public native float getGeometrySpecularPower();

	public native void setTextureCoordOffset(int channel, int index, float offset);

	public native float getTextureCoordOffset(int channel, int index);

	public native byte getGeometryDiffuseColorAlpha();

	public native int getNumPasses();

	public rniWTSurfaceShader()
	{
	}

	protected rniWTSurfaceShader(int com_int)
	{
		super(com_int, null);
	}

	protected rniWTSurfaceShader(int com_int, rniWT rni_wt)
	{
		super(com_int, rni_wt);
	}

	public native void setTextureCoordScale(int channel, int index, float scale);

	public native float getTextureCoordScale(int channel, int index);

	private native void rni_finalize(int com_int);

	public native byte getGeometryDiffuseColorRed();

	public native byte getGeometryEmissiveColorRed();

	public native void setNumLayers(int layers);

	public native int getNumLayers();

	public native void setTextureNumMipMapLevels(int layer, int levels);

	public native int getTextureNumMipMapLevels(int layer);

	public native void setProceduralWithString(int layer, String param);

	public native void setLayerSource(int layer, int source);

	public native int getLayerSource(int layer);

	/**
	 * com_int is cleared only after a normal return. rni_wt is cleared even when an Exception is
	 * caught, but not when an Error escapes.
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
			System.out.println("WTSurfaceShader: rni_finalize Error!");
		}
		rni_wt = null;
	}

	public native byte getGeometryAmbientColorGreen();

	public native byte getGeometryDiffuseColorBlue();

	public native byte getGeometryEmissiveColorBlue();

	public native byte getGeometrySpecularColorGreen();

	public native void setGeometryAmbientOverride(boolean enable);

	public native boolean getGeometryAmbientOverride();

	public native void setGeometrySpecularOverride(boolean enable);

	public native boolean getGeometrySpecularOverride();

	public native void setTexture(int channel, oblario.webdriver.WTBitmap bitmap);
	/**
	 * Passes null as the bitmap for the given channel.
	 */
	public void setTexture(int channel)
	{
		setTexture(channel, null);
	}
}
