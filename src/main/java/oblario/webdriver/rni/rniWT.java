/*
 * Binds Java calls to a native rendering library: nearly every operation is a native method, and
 * the Java code wraps a COM IWT object. A wrapper reads an identifier from the IWT through
 * getRenderOption(984327), keeps it in com_int and hands it to the native init, shutdown and
 * finalize calls. RNIFactory caches wrappers by that identifier, so one COM object normally maps
 * to one wrapper, and shutdown takes the entry out again. designedForVersion packs a dotted
 * version string into a number, and that number decides whether do_rni_render_work calls System.gc
 * every 30th call. A table of user objects keyed by increasing index strings is cleared on
 * shutdown.
 */
package oblario.webdriver.rni;

import java.util.Hashtable;
import java.util.StringTokenizer;

import oblario.webdriver.WT;
import oblario.webdriver.WTActor;
import oblario.webdriver.WTAudioClip;
import oblario.webdriver.WTAudioClip3D;
import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTContainer;
import oblario.webdriver.WTEvent;
import oblario.webdriver.WTEventCallback;
import oblario.webdriver.WTEventJoystickCallback;
import oblario.webdriver.WTFile;
import oblario.webdriver.WTFont;
import oblario.webdriver.WTGroup;
import oblario.webdriver.WTJoystick;
import oblario.webdriver.WTKeyboardPollInfo;
import oblario.webdriver.WTLight;
import oblario.webdriver.WTModel;
import oblario.webdriver.WTMousePollInfo;
import oblario.webdriver.WTStage;
import oblario.webdriver.WTSurfaceShader;
import oblario.webdriver.WTSysInfo;
import oblario.webdriver.WTVisualizer;
import oblario.webdriver.activex.ax.IWT;

public class rniWT implements WT, WTConstants
{
	static 
	{
		// If the library cannot be loaded only a message is printed; any later native call then
		// throws UnsatisfiedLinkError.
		try { System.loadLibrary("WT\\webdriver\\rDriver"); }
		catch(UnsatisfiedLinkError ex) { System.out.println("Exception loading webdriver library; unable to run WebDriver content."); }
	}

    /**
     * Identifier of the wrapped object passed to the native side; 0 after the default constructor,
     * after finalize, or when reading it failed.
     */
    protected int com_int;
    /**
     * Points to this wrapper once the Object constructor finishes RNI_init, or to whatever the
     * two-argument constructor was given; shutdown and finalize set it back to null.
     */
    protected rniWT rni_wt;
    /**
     * Null when the cast or native init failed, and after shutdown; shutdown runs the factory
     * removal and RNI_shutdown only while it is non-null.
     */
    protected IWT iWT;
    
    private boolean setFrequentGarbageCollection = false;
    /**
     * Counts do_rni_render_work calls and is reset when it reaches 30, so it stays between 0 and
     * 29.
     */
    private int gcCount = 0;
    private int gcCountCalled = 0;
    /**
     * Packed designed-for version; stays 0 until designedForVersion succeeds in parsing a string.
     */
    private long internal_DFVersion = 0L;

    /**
     * Keys are decimal strings such as "1", "2" issued by addUserObject.
     */
    public Hashtable userobjects = new Hashtable();
    /**
     * Starts at 1, so index 0 is never handed out and -1 is left free to mean failure.
     */
    int nextuoindex = 1;

	public native void overrideExceptionEvent(int exceptionCode,boolean override);
    public native WTAudioClip createAudioClip(String filename,int looping);
    /**
     * The short overloads fill in fixed defaults, here looping 0; most creation overloads below
     * pass 0 for options.
     */
    public WTAudioClip createAudioClip(String filename) { return (createAudioClip(filename,0)); }
	public native WTAudioClip3D createAudioClip3D(String filename,int looping);
	public WTAudioClip3D createAudioClip3D(String filename) { return (createAudioClip3D(filename,0)); }
    public native WTActor createActor(String filename,int options);
    public WTActor createActor(String filename) { return (createActor(filename,0)); }
    public native WTBitmap createBitmap(String filename,int options);
    public WTBitmap createBitmap(String filename) { return (createBitmap(filename,0)); }
    public native WTBitmap createBlankBitmap(int width,int height);
    public native WTContainer createContainer();
    public native WTFont createFont(int options);
    public WTFont createFont() { return(createFont(0)); }
    public native WTGroup createGroup();
    public native WTJoystick createJoystick();
    public native WTLight createLight(int type);
    public native WTModel createBox(float width,float height,float length,int options);
    /**
     * Unlike most overloads, the default options value here is 3.
     */
    public WTModel createBox(float width,float height,float length) { return (createBox(width,height,length,3)); }
    public native WTModel createCone(float radius,float height,int zDivisions,int caps);
    public native WTModel createCylinder(float radius,float height,int zDivisions,int caps);
    public native WTModel createLine(float startX,float startY,float startZ,float endX,float endY,float endZ,float width,int contextId,int widthUnits,int matchTextureSize);
    public native WTModel createModel(String filename,int flags);
    public WTModel createModel(String filename) { return(createModel(filename,0)); }
    public native WTModel createPlane(float length,float width,boolean fliporientation,float u,float v,int options);
    public WTModel createPlane(float length,float width,boolean fliporientation,float u,float v) { return(createPlane(length,width,fliporientation,u,v,0)); }
    public WTModel createPlane(float length,float width,boolean fliporientation,float u) { return(createPlane(length,width,fliporientation,u,0.0f,0)); }
    public WTModel createPlane(float length,float width,boolean fliporientation) { return(createPlane(length,width,fliporientation,0.0f,0.0f,0)); }
    public WTModel createPlane(float length,float width) { return(createPlane(length,width,false,0.0f,0.0f,0)); }
    public native WTModel createPatch(int rows,int columns,float length,float width,float centreX,float centreY,boolean border);
    public WTModel createPatch(int rows,int columns,float length,float width,float centreX,float centreY) { return(createPatch(rows,columns,length,width,centreX,centreY,false)); }
    public native WTModel createSphere(float radius,int options);
    /**
     * The default options value for a sphere is 8.
     */
    public WTModel createSphere(float radius) { return(createSphere(radius,8)); }
    public native WTStage createStage();
    public native WTSurfaceShader createSurfaceShader();
    public native WTVisualizer createAudioVisualizer(String type,String audio,int options,int bars);
    public native WTMousePollInfo pollMouse();
    public native WTKeyboardPollInfo pollKeyboard();
    public native WTGroup createGroupFromFile(String filename,int StartFrame,int EndFrame,int reserved);
    public WTGroup createGroupFromFile(String filename,int StartFrame,int EndFrame) { return(createGroupFromFile(filename,StartFrame,EndFrame,0)); }
    public WTGroup createGroupFromFile(String filename,int StartFrame) { return(createGroupFromFile(filename,StartFrame,0,0)); }
    public WTGroup createGroupFromFile(String filename) { return(createGroupFromFile(filename,0,0,0)); }
    public native WTEvent getEvent();
    public native void setNotifyExceptionEvent(boolean notifyEvents);
    public native boolean getNotifyExceptionEvent();
    public native void setOnExceptionEvent(WTEventCallback callback);
    public native void setNotifyRenderEvent(boolean notifyEvents);
    public native boolean getNotifyRenderEvent();
    public native void setOnRenderEvent(WTEventCallback callback);
    public native WTEvent getRenderEvent();
    public native void setNotifyKeyboardEvent(boolean notifyEvents);
    public native boolean getNotifyKeyboardEvent();
    public native void setOnKeyboardEvent(WTEventCallback callback);
    public native void setNotifyMouseEvent(int mask);
    public native int getNotifyMouseEvent();
    public native void setOnMouseEvent(WTEventCallback callback);
    public native void setOnJoystickEvent(WTEventJoystickCallback callback);
    public native String getVersion();
    public native int checkVersion(String version,String platform);
    /**
     * A null platform is passed on to the native check.
     */
    public int checkVersion(String version) { return(checkVersion(version,null)); }
    public native int getHeight();
    public native int getWidth();
    public native void restoreResolution();
    public native boolean setResolution(int width,int height,int options);
    public boolean setResolution(int width,int height) { return(setResolution(width,height,0)); }
    public native void setClipRect(int left,int top,int right,int bottom);
    public native void setClientRect(int left,int top,int right,int bottom);
    public native void setMousePosition(int x,int y);
    public native void setMouseCursorState(int visible);
    public native void outDebugString(String msg);
    public native void debugWindow(boolean Debug);
    public native double getInfo(int infoType,int subType);
    public double getInfo(int infoType) { return(getInfo(infoType,0)); }
    public native WTSysInfo getPerformanceInfo();
    public native String getFilesPath();
    public native WTFile readFile(String filename,int options,int mode);
    /**
     * The default mode is 2 for both shorter readFile overloads.
     */
    public WTFile readFile(String filename,int options) { return(readFile(filename,options,2)); }
    public WTFile readFile(String filename) { return(readFile(filename,0,2)); }
    public native void setRenderOption(int option,int value);
    public native int getRenderOption(int option);
    public native String getRegistryStringValue(String path,String name);
    public native int getMasterVolume();
    public native void setMasterVolume(int volume);
    public native int getMaxFramesPerSecond();
    public native void setMaxFramesPerSecond(int maxFramesPerSecond);
    public native void setMaxDownloads(int numAllowed);
    public native int getMaxDownloads();
    public native void setLeftHanded(boolean leftHanded);
    public native int requestMouseControl();
    public native Object getOption(int option);
    public native void start();
    public native void stop();
    public native void freeDev();
    public native int designedForVersion_xfer(String productVersion,String platform,int mode);
    public native void setHWND(int value);
    public native boolean getInitStatus(int mode);
    public native void exec();
    public native void NSActivate(int activate);
    public native void setErrorHandling(int level);
    public native int getErrorHandling();
    public native boolean getIsUsable();
    public native void setOption_xfer(int option,Object inVal);
    public native void setUseHAL(boolean useHAL);

	/**
	 * Each primitive is boxed and sent through setOption(int,Object), so Java bookkeeping runs
	 * before the native transfer.
	 */
	public void setOption(int option,boolean value) { setOption(option,new Boolean(value)); }
	public void setOption(int option,double value) { setOption(option,new Double(value)); }
	public void setOption(int option,float value) { setOption(option,new Float(value)); }
	public void setOption(int option,int value) { setOption(option,new Integer(value)); }

	private native void RNI_init(int wt);
	public void focus() { }
	private native void RNI_shutdown(int wt);
	private native void rni_finalize(int com_int);


    protected rniWT(int int_WT)
    {
	    // The protected constructors neither set iWT nor call RNI_init, so shutdown on such an
	    // object skips the factory and RNI_shutdown.
	    com_int = int_WT;
        rni_wt = null;
	}

    protected rniWT(int int_WT, rniWT set_rni_wt)
    {
	    com_int = int_WT;
        rni_wt = set_rni_wt;
	}

	// Empty constructor
	public rniWT()
	{
		// No native object is attached: com_int 0 and iWT left null.
		com_int = 0;
		rni_wt = null;
	}

    public void finalize()
    {
    	// Called with whatever com_int holds, including 0 for a wrapper that never initialized or
    	// the identifier kept after shutdown.
    	rni_finalize(com_int);
        
        com_int = 0;
        rni_wt=null;
	}


   public synchronized void shutdown()
    {
		// User objects are dropped even when no COM object is attached.
		userobjects.clear();

    	if (iWT != null)
    	{
            // Removal looks up the key by com_int, which must still hold the identifier used when
            // the factory stored this wrapper.
            RNIFactory.Remove(this);	// Unhook ourselves from the factory
        	RNI_shutdown(com_int);
        }

        rni_wt=null;
        // com_int is kept, so a later finalize still passes the old identifier to rni_finalize.
        iWT = null;
	}
    

	/**
	 * One static table shared by all wrappers, mapping Integer identifiers to rniWT instances.
	 */
	public static class RNIFactory
    {
        private static Hashtable data = new Hashtable();

		public static void Remove(rniWT TagAlongOb)
		{
	        data.remove(new Integer(TagAlongOb.com_int));
        }

        /**
         * A hit returns the cached wrapper; a miss builds a new one and stores it under the
         * com_int its constructor read, normally the same value as the lookup key.
         */
        public static WT Get(Object RealCOMOb)
        {
			rniWT WT = null;
            try
            {
				int t = ((IWT)RealCOMOb).getRenderOption(984327); //GET WT_SYSTEM_CLASS_WT  IDENTIFIER
				Integer key = new Integer(t);
        		WT = (rniWT)data.get(key);					// See if this is a duplicate
				if (WT == null)	{							// if not, create a new tagalong and add it to the factory
					WT = new rniWT(RealCOMOb);
					data.put(new Integer(WT.com_int),WT);
				}
            }
            catch (Exception ex)
            {
                // Reached when RealCOMOb is not an IWT or the lookup throws; the wrapper built
                // here is not cached, so each such call yields a new one.
                WT = new rniWT(RealCOMOb);
            }

            return WT;
        }
       
    }

    

	// Wraps the COM object handed over to Java
  	public rniWT(Object RealWT)
    {
		iWT = null;

		// A failed cast only prints a message; iWT stays null and the next block ends on a
		// NullPointerException.
		try
		{
			iWT = (IWT)RealWT;
		}
		catch (Exception ex)
		{
            System.out.println("Init -- Could not make a handle to IWT");
        }

        try
        {
            // If this throws, com_int stays 0 and RNI_init is never called.
            com_int=iWT.getRenderOption(984327); //GET WT_SYSTEM_CLASS_WT  IDENTIFIER
            RNI_init(com_int);
            
            // Set only after RNI_init returns, so rni_wt is non-null only for a wrapper whose
            // native init ran.
            rni_wt=this;
        }
        catch (Exception ex)
        {
            System.out.println("OblaRio's Mistake! exception in getting com int? " + ex.toString());
            // Clearing iWT makes shutdown skip factory removal and the native shutdown call.
            iWT = null;
        }


        
	}


    /**
     * Splits on dots and reads at most four numeric parts, padding missing ones with 0; a
     * non-numeric part throws NumberFormatException to the caller. Each part takes one byte
     * position, so "2.1" gives 2*16777216 + 1*65536 = 0x02010000.
     */
    private long String_to_DFV(String strDFVersion)
    {
        int vals[] = new int[4];
        StringTokenizer tokenizeDFV = new StringTokenizer(strDFVersion,".",false);

        // This should clear out the array
        for(int i=0;i<4;i++)
        {
            vals[i] = 0;
        }

        // Pull out the tokens
        for(int cnt=0;(cnt<4 && tokenizeDFV.hasMoreTokens());cnt++){
            vals[cnt] = (Integer.parseInt(tokenizeDFV.nextToken()));
        }

        // Combine for simple comparison
        long DFV = vals[0]*256*256*256+vals[1]*256*256+vals[2]*256+vals[3];
        return DFV;

    }//String_to_DFV

    private boolean internal_isVersion_OrHigher(long version)
    {
        // True when the stored version is at least the one given; with nothing set, only 0
        // qualifies.
        return version <= internal_DFVersion;
    }

    private boolean internal_is2100_OrHigher()
    {
        // 0x02010000 is the packing of 2.1.0.0.
        return (internal_isVersion_OrHigher(0x02010000));
    }

    private void internal_setOption(int option, Object inval)
    {
    }

    private void internal_designedForVersion(String productVersion, String platform, int Flags)
    {
        long TempDFV = internal_DFVersion;
        // If parsing throws, this assignment never happens and the previous version and GC setting
        // stay as they were.
        internal_DFVersion = String_to_DFV(productVersion);

        // Only react when the designed-for version actually changes.
        if (internal_DFVersion != TempDFV)
        {
            // Example: "2.0.5" packs to 0x02000500, which lands in the middle band and turns
            // frequent collection on; "1.9" or "2.1" turn it off.
            if (internal_DFVersion < 0x02000000)    // 2.0.0.0
                setFrequentGarbageCollection = false;
            else if (internal_DFVersion < 0x02010000) // 2.1.0.0
                setFrequentGarbageCollection = true;
            else
                setFrequentGarbageCollection = false;
        }


        
    }

    private void do_rni_render_work()
    {
        // Collection runs on every 30th call and only when the flag is set; the counter resets at
        // 30 either way.
        ++gcCount;
        if(gcCount>=30){
            if(setFrequentGarbageCollection){
                System.gc();
                gcCountCalled++;
            }
            gcCount = 0;
        }
    }

    public void setOption(int option, Object inval)
    {
        internal_setOption(option,inval);
        // The native transfer runs after the Java-side hook, with the same option and value.
        setOption_xfer(option,inval);
    }
    
    public int designedForVersion(String productVersion, String platform, int Flags)
    {
        // The Java version state is updated first; a parse failure throws before the native
        // transfer is reached.
        internal_designedForVersion(productVersion,platform,Flags);

        return designedForVersion_xfer(productVersion,platform,Flags);
    }
    
    public int designedForVersion(String productVersion, String platform)
    {
        // Flags default to 1, and the one-argument form also passes "FULL" as the platform.
        return designedForVersion(productVersion,platform,1);
    }
    
    public int designedForVersion(String productVersion)
    {
        return designedForVersion(productVersion, "FULL" ,1);
    }

    /**
     * Returns the index the object was stored under; the first call stores under "1" and returns
     * 1. A null object makes Hashtable throw, which returns -1 without using up an index.
     */
    protected int addUserObject(Object o)
    {
        try{
            userobjects.put(nextuoindex+"", o);
            nextuoindex++;
            return (nextuoindex-1);
        }catch(Exception e){
            return -1;
        }
    }
    
	public void sleep(int iMS)
	{
		// A negative value makes Thread.sleep throw IllegalArgumentException, which is swallowed,
		// so the call returns at once; an interrupt is swallowed the same way.
		try
		{
			// Never sleep longer than one second
			Thread.sleep(iMS > 1000 ? 1000 : iMS);
		}
		catch ( Exception ex ) { }
	}
	
    
}
