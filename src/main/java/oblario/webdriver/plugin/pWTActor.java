/*
 * Wraps a JWTActor for the WTActor interface. The constructor hands the same object to pWTGroup
 * and also keeps it typed as pjActor, so the inherited group methods and the actor methods here
 * act on one underlying actor. Methods that take WT-side objects unwrap them by casting to
 * pWTBitmap or pWTSurfaceShader and reading their pjBit or pjSurfaceShader field. Overloads
 * without a Part argument use "/" as the part name, and the shorter playMotion and blendMotion
 * forms fill in fixed defaults.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTActor;
import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTSurfaceShader;
import oblario.webdriver.plugin.jwt.JWTActor;

public class pWTActor extends pWTGroup implements WTActor, WTConstants
{
 protected pWTActor(JWTActor pjActor){super(pjActor);this.pjActor = pjActor;}
 /**
  * The same reference passed to super, kept here with its JWTActor type so actor-specific calls
  * need no cast.
  */
 protected JWTActor pjActor;
 public void playMotion(String motionName, int startframe,int endframe,float fadeTime,float rate){pjActor.playMotion(motionName, startframe,endframe,fadeTime,rate,0);}
 /**
  * This four-argument form passes rate 0 and compression 0, while the three-, two- and
  * one-argument forms further down pass fadeTime 1 with the same zeros; playMotion("run", 10) thus
  * reaches pjActor as playMotion("run", 10, 0, 1, 0, 0).
  */
 public void playMotion(String motionName, int startframe,int endframe,float fadeTime){pjActor.playMotion(motionName, startframe,endframe,fadeTime,0,0);}


 /**
  * The cast throws ClassCastException for any WTBitmap that is not a pWTBitmap, and a null Bitmap
  * throws NullPointerException when pjBit is read; the same holds for setMaterial and the other
  * setTexture.
  */
 public void setTexture(WTBitmap Bitmap, String Part) {pjActor.setTexture(((pWTBitmap) Bitmap).pjBit,Part);}

 public String getMotionName(int index){return pjActor.getMotionName(index);}
 public float getMotionLength(String MotionName){return pjActor.getMotionLength(MotionName);}
 public void setLODMax(float max){pjActor.setLODMax(max);}
 public String getMaterialName(int index){return pjActor.getMaterialName(index);}
 public int getPartCount(){return pjActor.getPartCount();}
 public void blendMotion(String MotionName,float FadeInTime,float FadeOutTime,float StartTime,float EndTime,float Rate,int AnimPart,int BlenderCharacteristics,float FrameRate){pjActor.blendMotion(MotionName,FadeInTime, FadeOutTime, StartTime, EndTime, Rate, AnimPart, BlenderCharacteristics,FrameRate);}
 /**
  * Sends UserContext in the slot that the nine-argument form fills with BlenderCharacteristics,
  * and FrameRate 0; the seven- and six-argument forms below put 0 in every slot they omit.
  */
 public void blendMotion(String MotionName,float FadeInTime,float FadeOutTime,float StartTime,float EndTime,float Rate,int AnimPart,int UserContext){pjActor.blendMotion(MotionName,FadeInTime, FadeOutTime,StartTime, EndTime, Rate, AnimPart,UserContext,0);}
 public void blendMotion(String MotionName,float FadeInTime,float FadeOutTime,float StartTime,float EndTime,float Rate,int AnimPart){pjActor.blendMotion(MotionName,FadeInTime, FadeOutTime,StartTime, EndTime, Rate, AnimPart,0,0);}
 public void blendMotion(String MotionName,float FadeInTime,float FadeOutTime,float StartTime,float EndTime,float Rate){pjActor.blendMotion(MotionName,FadeInTime, FadeOutTime,StartTime, EndTime, Rate, 0,0,0);}


 public int getMotionCount(){return pjActor.getMotionCount();}
 public void removeMaterial(String Part) {pjActor.removeMaterial(Part);}
 /**
  * "/" is the part name that each no-Part overload in this class uses: removeMaterial,
  * removeTexture, setSurfaceShader, stopMotion, setMaterial and setTexture.
  */
 public void removeMaterial(){pjActor.removeMaterial("/");}
 public int getMaterialCount(){return pjActor.getMaterialCount();}
 public void removeTexture(String Part){pjActor.removeTexture(Part);}
 public void setColor(int Red, int Green, int Blue) {pjActor.setColor(Red, Green, Blue);}
 public void removeTexture(){pjActor.removeTexture("/");}
 public String getPartName(int index){return pjActor.getPartName(index);}
 public void setOpacity(int Opacity) {pjActor.setOpacity(Opacity);}
 /**
  * Shader is unwrapped the same way as bitmaps, so it must be a non-null pWTSurfaceShader.
  */
 public void setSurfaceShader(WTSurfaceShader Shader, String Part){pjActor.setSurfaceShader(((pWTSurfaceShader)Shader).pjSurfaceShader,Part);}
 public void setSurfaceShader(WTSurfaceShader Shader){pjActor.setSurfaceShader(((pWTSurfaceShader)Shader).pjSurfaceShader,"/");}
 public void stopMotion(String MotionName){pjActor.stopMotion(MotionName);}
 public void stopMotion(){pjActor.stopMotion("/");}
 public void setLODQuality(float quality){pjActor.setLODQuality(quality);}
 public void setLightMask(int mask){pjActor.setLightMask(mask);}
 public int getLightMask(){return pjActor.getLightMask();}
 public void setMaterial(WTBitmap Bitmap, String Part) {pjActor.setMaterial(((pWTBitmap) Bitmap).pjBit, Part);}
 public void setMaterial(WTBitmap Bitmap) {pjActor.setMaterial(((pWTBitmap) Bitmap).pjBit, "/");}
 public void setTexture(WTBitmap Bitmap){pjActor.setTexture(((pWTBitmap) Bitmap).pjBit, "/");}


 
 public float getLODQuality(){return pjActor.getLODQuality();}
 public float getLODMax(){return pjActor.getLODMax();}
 /**
  * Full form: every argument goes to pjActor unchanged, with compression passed as a float.
  */
 public void playMotion(String motionName, int startframe, int endframe, float fadeTime, float rate, float compression){pjActor.playMotion(motionName,startframe,endframe,fadeTime,rate, compression);}
 public void playMotion(String motionName, int startframe,int endframe){pjActor.playMotion(motionName, startframe,endframe,1,0,0);}
 public void playMotion(String motionName, int startframe){pjActor.playMotion(motionName, startframe,0,1,0,0);}
 public void playMotion(String motionName){pjActor.playMotion(motionName, 0,0,1,0,0);}
}
