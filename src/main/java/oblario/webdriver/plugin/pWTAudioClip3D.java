/*
 * Wraps a JWTAudioClip3D as a group-derived WTAudioClip3D: the constructor hands the object to
 * pWTGroup and keeps it typed as pjAudioClip3D, which every method here forwards to. The start
 * overloads default startPos and count to 0, and the camera methods convert between pWTCamera and
 * its pjCam field in both directions.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTAudioClip3D;
import oblario.webdriver.WTCamera;
import oblario.webdriver.WTConstants;
import oblario.webdriver.plugin.jwt.JWTAudioClip3D;
import oblario.webdriver.plugin.jwt.JWTCamera;

public class pWTAudioClip3D extends pWTGroup implements WTAudioClip3D, WTConstants
{
 protected pWTAudioClip3D(JWTAudioClip3D pjAudioClip3D){super(pjAudioClip3D);this.pjAudioClip3D = pjAudioClip3D;}
 protected JWTAudioClip3D pjAudioClip3D;

 public int getVolumeScale(){ return pjAudioClip3D.getVolumeScale();}
 public void setVolumeScale(int volumeScale){pjAudioClip3D.setVolumeScale(volumeScale);}
 public float getDoppler(){return pjAudioClip3D.getDoppler();}
 public void  setDoppler(float doppler){pjAudioClip3D.setDoppler(doppler);}
 public float getMaxDistance(){ return pjAudioClip3D.getMaxDistance();}
 public void setMaxDistance(float maxDistance){pjAudioClip3D.setMaxDistance(maxDistance);}
 public int getPlaybackPosition(){return pjAudioClip3D.getPlaybackPosition();}
 public boolean isPlaying(){return pjAudioClip3D.isPlaying();}
 public int getPlaybackLength(){return pjAudioClip3D.getPlaybackLength();}
 public void start(int count, int startPos){pjAudioClip3D.start(count, startPos);}
 public void start(int count){pjAudioClip3D.start(count, 0);}
 /**
  * Passes count 0 and startPos 0, like start() on pWTAudioClip.
  */
 public void start(){pjAudioClip3D.start(0, 0);}
 public void stop(){pjAudioClip3D.stop();}
 public void removeCamera(){pjAudioClip3D.removeCamera();}
 /**
  * Wraps on every call, so two results are distinct objects even for the same camera; null when
  * no camera is set.
  */
 public WTCamera getCamera(){WTCamera r = null;JWTCamera c = pjAudioClip3D.getCamera();if(c!=null)r = new pWTCamera(c);return r;}
 /**
  * c must be a pWTCamera: another WTCamera type throws ClassCastException, and null throws
  * NullPointerException when pjCam is read, so passing null goes through the no-argument setCamera
  * instead.
  */
 public void setCamera(WTCamera c){pjAudioClip3D.setCamera(((pWTCamera)c).pjCam);}
  /**
   * Hands null straight to pjAudioClip3D.setCamera, a separate path from removeCamera.
   */
  public void setCamera(){pjAudioClip3D.setCamera(null);}

 public float getPlaybackRateScale(){return pjAudioClip3D.getPlaybackRateScale();}
 public void setPlaybackRateScale(float rateScale){pjAudioClip3D.setPlaybackRateScale(rateScale);}
 public float getMinDistance(){return pjAudioClip3D.getMinDistance();}
 public void setMinDistance(float Distance){pjAudioClip3D.setMinDistance(Distance);}

}
