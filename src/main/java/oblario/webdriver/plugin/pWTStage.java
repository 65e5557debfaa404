/*
 * Wraps a JWTStage so it can be used through the WTStage interface, forwarding each call to that
 * one object, which the constructor also hands to the pWTObject superclass. Containers passed in
 * are unwrapped to their pjCon field, child lookups come back through
 * pWTObject.CreateCorrectNSObject, and createCamera wraps the new camera in a pWTCamera.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTCamera;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTContainer;
import oblario.webdriver.WTObject;
import oblario.webdriver.WTStage;
import oblario.webdriver.plugin.jwt.JWTStage;

/**
 * Implements the interface for a Stage (concrete.)
 *
 */
public class pWTStage extends pWTObject implements WTStage, WTConstants {

  /**
   * Typed handle on the same object given to the superclass, used for the stage-specific calls.
   */
  protected JWTStage pjStage;

  public void removeObject(WTContainer container) {
    // Any WTContainer that is not a pWTContainer fails here with a ClassCastException, because the
    // stage is given that container's inner pjCon.
    pjStage.removeObject(((pWTContainer) container).pjCon);
  }

  public float getFogEndDistance() {
    return pjStage.getFogEndDistance();
  }

  public void setFogEndDistance(float distance) {
    pjStage.setFogEndDistance(distance);
  }

  public WTCamera createCamera() {
    return new pWTCamera(pjStage.createCamera());
  }

  protected pWTStage(JWTStage pjStage) {
    super(pjStage);
    this.pjStage = pjStage;
  }

  public void setBGColor(int red, int green, int blue) {
    // The cast keeps only the low eight bits, so values 0 to 255 keep their bit pattern (200
    // arrives as -56) while 256 wraps to 0.
    pjStage.setBGColor((byte) red, (byte) green, (byte) blue);
  }

  public void setBGColor(byte red, byte green, byte blue) {
    pjStage.setBGColor(red, green, blue);
  }

  public WTObject getChildByIndex(int index) {
    return pWTObject.CreateCorrectNSObject(pjStage.getChildByIndex(index));
  }

  public WTObject getObjectByName(String name, int instance) {
    return pWTObject.CreateCorrectNSObject(pjStage.getObjectByName(name, instance));
  }

  public WTObject getObjectByName(String name) {
    // Without an instance number this asks for instance 1.
    return pWTObject.CreateCorrectNSObject(pjStage.getObjectByName(name, 1));
  }

  public void addObject(WTContainer container) {
    pjStage.addObject(((pWTContainer) container).pjCon);
  }

  public float getFogStartDistance() {
    return pjStage.getFogStartDistance();
  }

  public void setFogStartDistance(float distance) {
    pjStage.setFogStartDistance(distance);
  }

  public int getChildCount() {
    return pjStage.getChildCount();
  }

  public boolean getFogEnabled() {
    return pjStage.getFogEnabled();
  }

  public void setFogEnabled(boolean flag) {
    pjStage.setFogEnabled(flag);
  }

  public float getFogDensity() {
    return pjStage.getFogDensity();
  }

  public void setFogDensity(float density) {
    pjStage.setFogDensity(density);
  }

  public void setFogColor(int red, int green, int blue) {
    pjStage.setFogColor((byte) red, (byte) green, (byte) blue);
  }

  public void setFogColor(byte red, byte green, byte blue) {
    pjStage.setFogColor(red, green, blue);
  }
}
