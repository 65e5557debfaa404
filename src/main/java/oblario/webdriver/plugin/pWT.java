/*
 * Adapts a JWT instance to the WT interface by forwarding most calls to the pjWT field given at
 * construction. Factory methods take the object pjWT returns and wrap it in a matching p-prefixed
 * type such as pWTGroup, pWTModel or pWTBitmap, allocating a new wrapper on each call, so two
 * calls never return the same wrapper. Shorter overloads fill their missing trailing arguments
 * with fixed defaults and then reach the same JWT method as the longest form. Some members do not
 * forward: sleep pauses the calling thread itself, and shutdown only clears a collection held by
 * pjWT.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WT;
import oblario.webdriver.WTActor;
import oblario.webdriver.WTAudioClip;
import oblario.webdriver.WTAudioClip3D;
import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTContainer;
import oblario.webdriver.WTEvent;
import oblario.webdriver.WTEventCallback;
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
import oblario.webdriver.plugin.jwt.JWT;
import oblario.webdriver.plugin.jwt.JWTSysInfo;

public class pWT implements WT , WTConstants 
{
	/**
	 * Every forwarding method reaches this delegate. The constructor sets it without a null check,
	 * so a null value shows up as a NullPointerException at the first forwarded call; it is
	 * protected and not final, so a subclass can replace it.
	 */
	protected JWT pjWT;
 public pWT(JWT pjWT) {this.pjWT = pjWT;}

 /**
  * StartFrame and EndFrame go into the second and third slots of the same four-integer JWT call
  * that the createGroupFromFile(String,int,int,int) overload uses, with 0 in the last slot; each
  * shorter form below passes 0 for every frame it omits.
  */
 public WTGroup   createGroupFromFile(String Sourcefile,int StartFrame,int EndFrame) { return new pWTGroup(pjWT.createGroupFromFile(Sourcefile,StartFrame,EndFrame, 0));}
 public WTGroup   createGroupFromFile(String Sourcefile,int StartFrame) { return new pWTGroup(pjWT.createGroupFromFile(Sourcefile,StartFrame,0, 0));}
 public WTGroup   createGroupFromFile(String Sourcefile) { return new pWTGroup(pjWT.createGroupFromFile(Sourcefile,0,0, 0));}

 /**
  * pollKeyboard and pollMouse wrap whatever pjWT returns without checking for null, unlike
  * getPerformanceInfo.
  */
 public WTKeyboardPollInfo pollKeyboard() { return new pWTKeyboardPollInfo(pjWT.pollKeyboard());}
 public void focus() { pjWT.focus();}

 public WTLight createLight(int lightType) { return new pWTLight(pjWT.createLight(lightType));}


 // PUBLIC METHODS
 public String getVersion(){return pjWT.getVersion();}

 public boolean setResolution(int Width,int Height,int Bpp) {return pjWT.setResolution(Width,Height,Bpp);}
 /**
  * Bpp defaults to 0 and goes through unchanged, so JWT decides what 0 means.
  */
 public boolean setResolution(int Width,int Height) {return pjWT.setResolution(Width,Height,0);}
 public void debugWindow(boolean Debug) {pjWT.debugWindow(Debug);}
 public Object getOption(int optionType) { return pjWT.getOption(optionType);}
 public void setOption(int optionType, Object value) { pjWT.setOption(optionType, value);}

 public void setOnKeyboardEvent(WTEventCallback Callback) {pjWT.setOnKeyboardEvent(Callback);}

 /**
  * Java picks among these typed overloads by the static type of the argument, so setOption(k, 5)
  * reaches the int form and setOption(k, 5.0f) the float form; only a reference argument, such as
  * a String or an already boxed Integer, reaches the Object overload above.
  */
 public void setOption(int optionName, boolean value) {pjWT.setOption(optionName,value);}
 public void setOption(int optionName, double value) {pjWT.setOption(optionName,value);}
 public void setOption(int optionName, float value) {pjWT.setOption(optionName,value);}
 public void setOption(int optionName, int value) {pjWT.setOption(optionName,value);}

/**
 * Unlike the factory methods, this returns null instead of wrapping when pjWT gives null, so
 * callers get either null or a pWTSysInfo around a non-null JWTSysInfo.
 */
public WTSysInfo getPerformanceInfo() {WTSysInfo si=null;JWTSysInfo scjInfo = pjWT.getPerformanceInfo();if(scjInfo!=null)si=new pWTSysInfo(scjInfo);return si;}
 public boolean getInitStatus(int InitStatus) {return pjWT.getInitStatus(InitStatus);}

 public int requestMouseControl() {return pjWT.requestMouseControl();}
 public void setErrorHandling(int newState) {pjWT.setErrorHandling(newState);}
 public int getErrorHandling() {return pjWT.getErrorHandling();}
 public void outDebugString(String msg) {pjWT.outDebugString(msg);}
 public WTGroup createGroup() {return new pWTGroup(pjWT.createGroup());}
 public WTModel createLine(float startX, float startY, float startZ, float endX, float endY, float endZ, float width, int contextId, int widthUnits, int matchTextureSize)
 { return new pWTModel(pjWT.createLine( startX,startY,startZ,endX,endY,endZ, width, contextId,widthUnits,matchTextureSize));}
 /**
  * All three readFile overloads are synchronized on this pWT, so concurrent readFile calls through
  * one instance run one at a time; no other method here is synchronized, so those calls can
  * overlap them. The shorter forms default mode to 2 and flags to 0.
  */
 public synchronized WTFile readFile(String fileName, int flags, int mode) { return new pWTFile(pjWT.readFile(fileName,flags,mode));}
 public synchronized WTFile readFile(String fileName,int flags) { return new pWTFile(pjWT.readFile(fileName,flags,2));}
 public WTContainer createContainer() { return new pWTContainer(pjWT.createContainer());}
 public synchronized WTFile readFile(String fileName) { return new pWTFile(pjWT.readFile(fileName,0,2));}
 public int getMasterVolume() {return pjWT.getMasterVolume();}
 public void setMasterVolume(int volume) {pjWT.setMasterVolume(volume);}
 public WTStage createStage() { return new pWTStage(pjWT.createStage());}
 public void setRenderOption(int optionName,int optionValue) {pjWT.setRenderOption(optionName,optionValue);}
 public int getHeight() {return pjWT.getHeight();}
 public int getRenderOption(int optionName) {return pjWT.getRenderOption(optionName);}
 public WTSurfaceShader createSurfaceShader() { return new pWTSurfaceShader(pjWT.createSurfaceShader());}
 public void setMaxDownloads(int downloads) {pjWT.setMaxDownloads(downloads);}
 public int getMaxDownloads() {return pjWT.getMaxDownloads();}
 public WTEvent getEvent() { return null;}
 public void setNotifyKeyboardEvent(boolean notifyEvents) {pjWT.setNotifyKeyboardEvent( notifyEvents);}
 public boolean getNotifyKeyboardEvent() {return pjWT.getNotifyKeyboardEvent();}
 public void setOnRenderEvent(WTEventCallback callback) {pjWT.setOnRenderEvent(callback);}
 public void setOnMouseEvent(WTEventCallback callback) {pjWT.setOnMouseEvent(callback);}
 public void setMousePosition(int posx, int posy) {pjWT.setMousePosition(posx,posy);}
 public int checkVersion(String fileName, String App) {return pjWT.checkVersion(fileName,App);}
 public void stop() {pjWT.stop();}
 public int checkVersion(String fileName) { return pjWT.checkVersion(fileName,null);}
 public void restoreResolution() {pjWT.restoreResolution();}
 public void setClientRect(int width,int height,int offsetx,int offsety) { }
 public int designedForVersion(String os, String version, int flags) {return pjWT.designedForVersion(os,version,flags);}
 /**
  * Defaults flags to 1; the one-argument form further down also fixes version to "FULL".
  */
 public int designedForVersion(String os, String version) {return pjWT.designedForVersion(os,version,1);}
 public void exec() {pjWT.exec();}
 // waits at most one second per call
 public void sleep(int time) { try{ Thread.sleep((time>1000)?1000:time);}catch(InterruptedException e){Thread.currentThread().interrupt();}catch(Exception e){}}
 public WTModel createCone(float bottomdiam, float height,  int zDivisions, int caps) {return new pWTModel(pjWT.createCone( bottomdiam, height,  zDivisions, caps));}
 public WTEvent getRenderEvent() {return  null;}
 public void setNotifyRenderEvent(boolean notifyEvents) {pjWT.setNotifyRenderEvent(notifyEvents);}
 public boolean getNotifyRenderEvent() {return pjWT.getNotifyRenderEvent();}
 public void setNotifyMouseEvent(int mask) {pjWT.setNotifyMouseEvent(mask);}
 public int getNotifyMouseEvent() {return pjWT.getNotifyMouseEvent();}
 public void overrideExceptionEvent(int exceptionCode, boolean override) {pjWT.overrideExceptionEvent(exceptionCode,override);}
 public WTModel createSphere(float Radius,int Details) { return new pWTModel(pjWT.createSphere(Radius,Details));}
 /**
  * Details defaults to 8.
  */
 public WTModel createSphere(float Radius) { return new pWTModel(pjWT.createSphere(Radius,8));}
 public WTJoystick createJoystick() {return new pWTJoystick(pjWT.createJoystick());}
 public int designedForVersion(String os){return pjWT.designedForVersion(os,"FULL",1);}
 public WTModel createPatch(int rows, int columns, float width, float height, float centreX, float centreY, boolean border)
  {return new pWTModel(pjWT.createPatch(rows, columns, width, height, centreX, centreY, border));}
 /**
  * Leaving out border passes false.
  */
 public WTModel createPatch(int rows, int columns, float width, float height, float centreX, float centreY)
  {return new pWTModel(pjWT.createPatch(rows, columns, width, height, centreX, centreY,false));}
 public WTMousePollInfo pollMouse() {return new pWTMousePollInfo(pjWT.pollMouse());}
 public void setOnExceptionEvent(WTEventCallback callback) {pjWT.setOnExceptionEvent( callback);}
 public WTModel createPlane(float width, float height, boolean isWSurface, float centreHorizontal, float centreVertical, int contextId)
 {return new pWTModel(pjWT.createPlane( width, height, isWSurface, centreHorizontal, centreVertical, contextId));}
 /**
  * The createPlane overloads cascade: each drops the last remaining argument, filling contextId,
  * centreVertical and centreHorizontal with 0 and, in the two-argument form, isWSurface with
  * false; createPlane(2, 3) thus reaches pjWT as createPlane(2, 3, false, 0, 0, 0).
  */
 public WTModel createPlane(float width, float height, boolean isWSurface, float centreHorizontal, float centreVertical)
 {return new pWTModel(pjWT.createPlane( width, height, isWSurface, centreHorizontal, centreVertical, 0));}
 public WTBitmap createBlankBitmap(int w, int h) {return new pWTBitmap(pjWT.createBlankBitmap(w,h));}
 public WTModel createPlane(float width, float height, boolean isWSurface, float centreHorizontal)
 {  return new pWTModel(pjWT.createPlane( width, height, isWSurface, centreHorizontal,0,0));}
 public WTModel createPlane(float width, float height, boolean isWSurface)
 {  return new pWTModel(pjWT.createPlane( width, height, isWSurface, 0,0,0));}
 public WTModel createPlane(float width, float height)
 {  return new pWTModel(pjWT.createPlane( width, height, false, 0,0,0));}
 public void freeDev() {pjWT.freeDev();}
 public String getRegistryStringValue(String path, String value) {return pjWT.getRegistryStringValue(path, value);}
 public String getFilesPath() {return pjWT.getFilesPath();}
 public void start() {pjWT.start();}
 public void setHWND(int newHwnd) {pjWT.setHWND(newHwnd);}
 public WTVisualizer createAudioVisualizer(String type, String audio,int channels, int bars) { return new pWTVisualizer(pjWT.createAudioVisualizer(type, audio,channels, bars));}
 /**
  * Unlike the shorter overloads above, this passes all four integers straight through, including
  * reserved.
  */
 public WTGroup createGroupFromFile(String sourceFile, int joinSharedVertices,int odeReadles, int reserved) { return new pWTGroup(pjWT.createGroupFromFile(sourceFile,joinSharedVertices,odeReadles,reserved));}
 public WTBitmap createBitmap(String fileName,int flags) {return new pWTBitmap(pjWT.createBitmap(fileName, flags));}
 /**
  * flags defaults to 0 here, as do looping for createAudioClip and createAudioClip3D, flags for
  * createFont and createModel, and contextId for createActor.
  */
 public WTBitmap createBitmap(String fileName) {return new pWTBitmap(pjWT.createBitmap(fileName, 0));}

 public WTAudioClip createAudioClip(String filename, int looping) { return  new pWTAudioClip(pjWT.createAudioClip( filename, looping));}
 public WTAudioClip createAudioClip(String filename) { return  new pWTAudioClip(pjWT.createAudioClip( filename, 0));}

 public WTFont createFont(int flags) { return new pWTFont(pjWT.createFont(flags));}
 public WTFont createFont() { return new pWTFont(pjWT.createFont(0));}

 public int getMaxFramesPerSecond() { return pjWT.getMaxFramesPerSecond();}
 public WTModel createBox(float xLength, float yLength, float zLength, int contextId)
 { return new pWTModel(pjWT.createBox( xLength, yLength, zLength, contextId));}
 /**
  * Defaults contextId to 3, whereas createPlane and createActor default their contextId to 0.
  */
 public WTModel createBox(float xLength, float yLength, float zLength)
 { return new pWTModel(pjWT.createBox( xLength, yLength, zLength, 3));}
    public void setMaxFramesPerSecond(int threshold)
 { pjWT.setMaxFramesPerSecond( threshold);}
 public  int getWidth(){ return pjWT.getWidth();}

 public WTAudioClip3D createAudioClip3D(String filename, int looping) { return  new pWTAudioClip3D(pjWT.createAudioClip3D( filename, looping));}
 public WTAudioClip3D createAudioClip3D(String filename) { return  new pWTAudioClip3D(pjWT.createAudioClip3D( filename, 0));}
 public boolean getIsUsable() {return pjWT.getIsUsable();}

 /**
  * Clears only the userobjects collection reached through pjWT and calls no other method on it, so
  * stop, freeDev and restoreResolution do not run here.
  */
 public void shutdown() { pjWT.userobjects.clear();}

 public WTModel createCylinder(float radius, float height,  int zDivisions, int caps) {return new pWTModel(pjWT.createCylinder( radius, height,  zDivisions,  caps));}


 public WTModel createModel(String fileName,int flags) { return new pWTModel(pjWT.createModel( fileName, flags));}
 public WTModel createModel(String fileName) { return new  pWTModel(pjWT.createModel( fileName, 0));}

 public WTActor createActor(String fileName, int contextId) { return new pWTActor(pjWT.createActor( fileName, contextId));}
 public WTActor createActor(String fileName) { return new pWTActor(pjWT.createActor( fileName, 0));}

 public void setLeftHanded(boolean leftHanded){pjWT.setLeftHanded( leftHanded);}
 /**
  * subType defaults to 0.
  */
 public double getInfo(int infoType) {return pjWT.getInfo(infoType,0);}
 public double getInfo(int infoType, int subType) {return pjWT.getInfo(infoType,subType);}

 public void NSActivate(int flags){pjWT.NSActivate( flags);}
 public void setMouseCursorState(int state){pjWT.setMouseCursorState( state);}
 public void setClipRect(int xPos, int yPos, int width, int height){}
 public void setNotifyExceptionEvent(boolean notifyEvents){pjWT.setNotifyExceptionEvent(notifyEvents);}
 public boolean getNotifyExceptionEvent(){return pjWT.getNotifyExceptionEvent();}
 public void setUseHAL(boolean enable){pjWT.setUseHAL(enable);}
}
