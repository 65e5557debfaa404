/*
 * Presents a JWTSysInfo through the WTSysInfo interface, each getter returning the wrapped
 * object's string for the same item unchanged. Unlike the stage and shader wrappers it does not
 * extend pWTObject, so the constructor only stores the reference; every value, including numeric
 * ones such as RAM and MHZ, comes back as a string, with any parsing left to the caller.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTSysInfo;
import oblario.webdriver.plugin.jwt.JWTSysInfo;

/**
 * Implements the interface for a SystemInfo (concrete.)
 *
 */
public class pWTSysInfo implements WTSysInfo, WTConstants {

  /**
   * Set once by the protected constructor; if it is null, every getter throws
   * NullPointerException.
   */
  protected JWTSysInfo pjSysInfo;

  public String getSoundDriver() {
    return pjSysInfo.getSoundDriver();
  }

  public String getD3DVer() {
    return pjSysInfo.getD3DVer();
  }

  public String getCPU() {
    return pjSysInfo.getCPU();
  }

  public String getVideoRAM() {
    return pjSysInfo.getVideoRAM();
  }

  protected pWTSysInfo(JWTSysInfo pjSysInfo) {
    this.pjSysInfo = pjSysInfo;
  }

  public String getMHZ() {
    return pjSysInfo.getMHZ();
  }

  public String getSoundCard() {
    return pjSysInfo.getSoundCard();
  }

  public String getVideoDriver() {
    return pjSysInfo.getVideoDriver();
  }

  public String getDInputVer() {
    return pjSysInfo.getDInputVer();
  }

  public String getOSVersion() {
    return pjSysInfo.getOSVersion();
  }

  public String getResolution() {
    return pjSysInfo.getResolution();
  }

  public String getVideoCard() {
    return pjSysInfo.getVideoCard();
  }

  public String getDSoundVer() {
    return pjSysInfo.getDSoundVer();
  }

  public String getDPlayVer() {
    return pjSysInfo.getDPlayVer();
  }

  public String getOS() {
    return pjSysInfo.getOS();
  }

  public String getSoundMfg() {
    return pjSysInfo.getSoundMfg();
  }

  public String getDDrawVer() {
    return pjSysInfo.getDDrawVer();
  }

  public String getVideoMfg() {
    return pjSysInfo.getVideoMfg();
  }

  public String getColorDepth() {
    return pjSysInfo.getColorDepth();
  }

  public String getRAM() {
    return pjSysInfo.getRAM();
  }
}
