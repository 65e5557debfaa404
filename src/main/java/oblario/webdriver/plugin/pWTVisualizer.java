/*
 * Forwards WTVisualizer calls to a single JWTVisualizer, covering per-bin frequency and data
 * access, playback position and length, and receiver and property queries. It stands alone rather
 * than extending pWTObject, and its shorter overloads only supply default arguments before calling
 * the full form.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTVisualizer;
import oblario.webdriver.plugin.jwt.JWTVisualizer;

/**
 * Implements the interface for a Visualizer (concrete.)
 *
 */
public class pWTVisualizer implements WTVisualizer, WTConstants {

  protected JWTVisualizer pjVis;

  public boolean updateProperties() {
    return pjVis.updateProperties();
  }

  public void updateData(int bin, float scale, String rgba) {
    pjVis.updateData(bin, scale, rgba);
  }

  public void setBinFreq(int bin, float freq) {
    pjVis.setBinFreq(bin, freq);
  }

  public float getBinFreq(int bin) {
    return pjVis.getBinFreq(bin);
  }

  protected pWTVisualizer(JWTVisualizer pjVis) {
    this.pjVis = pjVis;
  }

  public String getBinDataAsString(int bin, int part) {
    return pjVis.getBinDataAsString(bin, part);
  }

  public int getPlaybackPosition() {
    return pjVis.getPlaybackPosition();
  }

  public String getInfo(int param) {
    return pjVis.getInfo(param);
  }

  public int getPlaybackLength() {
    return pjVis.getPlaybackLength();
  }

  public void setReceiverInfo(String expr, int part, int scale, int oper) {
    pjVis.setReceiverInfo(expr, part, scale, oper);
  }

  public void setReceiverInfo(String expr, int part, int scale) {
    // The missing oper is sent as 0; the shorter overloads below also zero scale and then part, so
    // setReceiverInfo(expr, 2) forwards (expr, 2, 0, 0).
    pjVis.setReceiverInfo(expr, part, scale, 0);
  }

  public void setReceiverInfo(String expr, int part) {
    pjVis.setReceiverInfo(expr, part, 0, 0);
  }

  public float getBinData(int bin) {
    return pjVis.getBinData(bin);
  }

  public void setReceiverInfo(String expr) {
    pjVis.setReceiverInfo(expr, 0, 0, 0);
  }

  public String getPropertyAsString(String expr, int index) {
    return pjVis.getPropertyAsString(expr, index);
  }

  public String getPropertyAsString(String expr) {
    // Without an index this reads index 1, not 0, the same default instance
    // pWTStage.getObjectByName uses.
    return pjVis.getPropertyAsString(expr, 1);
  }
}
