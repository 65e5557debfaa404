package oblario.webdriver.rni;

/**
 * Java-side peer for a stage. Apart from the overloads that fill defaults or narrow colours, every
 * method is native.
 */
public class rniWTStage extends rniWTObject implements oblario.webdriver.WTStage, oblario.webdriver.WTConstants
{
	public native void removeObject(oblario.webdriver.WTContainer container);

	public native float getFogEndDistance();

	public native void setFogEndDistance(float endDistance);

	public native oblario.webdriver.WTCamera createCamera();

	public rniWTStage()
	{
	}

	/**
	 * Each int channel is narrowed by a (byte) cast that keeps the low 8 bits, so 256 is sent as
	 * 0. Callers must stay within 0..255.
	 */
	public void setBGColor(int r, int g, int b)
	{
		setBGColor((byte)r, (byte)g, (byte)b);
	}

	public native void setBGColor(byte r, byte g, byte b);

	public native oblario.webdriver.WTObject getChildByIndex(int index);

	protected rniWTStage(int com_int)
	{
		super(com_int, null);
	}

	public native oblario.webdriver.WTObject getObjectByName(String name, int depth);
	public oblario.webdriver.WTObject getObjectByName(String name)
	{
		// When no depth is given, the search uses depth 1.
		return getObjectByName(name, 1);
	}

	protected rniWTStage(int com_int, rniWT rni_wt)
	{
		super(com_int, rni_wt);
	}

	public native void addObject(oblario.webdriver.WTContainer container);

	public native float getFogStartDistance();

	public native void setFogStartDistance(float startDistance);

	private native void rni_finalize(int com_int);

	public native int getChildCount();

	public native boolean getFogEnabled();

	public native void setFogEnabled(boolean enabled);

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
			System.out.println("WTStage: rni_finalize Error!");
		}
		rni_wt = null;
	}

	public native float getFogDensity();

	public native void setFogDensity(float density);

	public void setFogColor(int r, int g, int b)
	{
		setFogColor((byte)r, (byte)g, (byte)b);
	}

	public native void setFogColor(byte r, byte g, byte b);
}
