/*
 * Wraps a JWTAudioClip for the WTAudioClip interface, passing it to pWTObject and keeping it as
 * pjAu, which each method here forwards to directly or through isPlaying. The start overloads all
 * funnel into pjAu.start(count, startPos), with startPos defaulting to 0 and count to 0.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTAudioClip;
import oblario.webdriver.WTConstants;
import oblario.webdriver.plugin.jwt.JWTAudioClip;

public class pWTAudioClip extends pWTObject implements WTAudioClip,WTConstants
{
 protected JWTAudioClip pjAu;
 protected pWTAudioClip(JWTAudioClip pjAu) {super(pjAu); this.pjAu = pjAu;}
 public int getVolume() { return pjAu.getVolume();}
 public void  setVolume(int volume) {pjAu.setVolume(volume);}
 public int getPlaybackPosition() { return pjAu.getPlaybackPosition();}
 public int getPan() { return pjAu.getPan();}
 public void setPan(int pan) {pjAu.setPan(pan);}
 public boolean isPlaying() { return pjAu.isPlaying();}
 public int getFrequency() { return pjAu.getFrequency();}
 public void setFrequency(int frequency) {pjAu.setFrequency(frequency);}
 public int getPlaybackLength() { return pjAu.getPlaybackLength();}
 public void start(int count, int startPos) {pjAu.start(count,startPos);}
 public void start(int count) {pjAu.start(count,0);}
 /**
  * Maps to start(1, 0) or start(0, 0).
  */
 public void start(boolean enableEvents) {pjAu.start(enableEvents?1:0,0);}
 /**
  * Makes the same call as start(false).
  */
 public void start() {pjAu.start(0,0);}

 public void stop() {pjAu.stop();}
 public float getPlaybackRate() { return pjAu.getPlaybackRate();}
 public void setPlaybackRate(float rate) {pjAu.setPlaybackRate(rate);}
 /**
  * Goes through this.isPlaying() rather than pjAu directly, so a subclass that overrides isPlaying
  * also changes this result.
  */
 public boolean getIsPlaying() { return isPlaying();}
}
