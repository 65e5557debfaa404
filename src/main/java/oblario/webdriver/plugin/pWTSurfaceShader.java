/*
 * Exposes a JWTSurfaceShader through the WTSurfaceShader interface by forwarding each call to the
 * one wrapped object, which the constructor also gives to the pWTObject superclass. The shader
 * state lives only in that object: per-layer texture settings addressed by a layer index, geometry
 * colors with their override flags, depth and blending options, and the pass count. Shorter
 * overloads fill omitted texture-coordinate components with 0.0F and int color overloads narrow to
 * bytes, so each form ends in the same underlying call; bitmaps are unwrapped to their pjBit field
 * before being handed on.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTBitmap;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTSurfaceShader;
import oblario.webdriver.plugin.jwt.JWTSurfaceShader;

/**
 * Implements the interface for a SurfaceShader (concrete.)
 *
 */
public class pWTSurfaceShader extends pWTObject
implements WTSurfaceShader, WTConstants {

  /**
   * Typed reference to the same object passed to super, kept for the shader-specific calls.
   */
  protected JWTSurfaceShader pjSurfaceShader;

  public void setTextureCoordOffsets(int layer, float u, float v, float t, float w) {
    pjSurfaceShader.setTextureCoordOffsets(layer, u, v, t, w);
  }

  public void setTextureCoordOffsets(int layer, float u, float v, float t) {
    // The omitted fourth component is sent as 0.0F, so (1, 0.5F, 0.25F, 0.1F) forwards (1, 0.5F,
    // 0.25F, 0.1F, 0.0F).
    pjSurfaceShader.setTextureCoordOffsets(layer, u, v, t, 0.0F);
  }

  public void setTextureCoordGenMethod(int generateMode, int coordMethod) {
    pjSurfaceShader.setTextureCoordGenMethod(generateMode, coordMethod);
  }

  public int getTextureCoordGenMethod(int index) {
    return pjSurfaceShader.getTextureCoordGenMethod(index);
  }

  public void setTextureCoordOffsets(int layer, float u, float v) {
    // Both t and w default to 0.0F here; setTextureCoordOffsets(0, 0.5F, 0.25F) forwards (0, 0.5F,
    // 0.25F, 0.0F, 0.0F).
    pjSurfaceShader.setTextureCoordOffsets(layer, u, v, 0.0F, 0.0F);
  }

  public void setTextureCoordScales(int layer, float u, float v, float t, float w) {
    pjSurfaceShader.setTextureCoordScales(layer, u, v, t, w);
  }

  public void setTextureCoordScales(int layer, float u, float v, float t) {
    // The missing w is sent as 0.0F, the same default the offset overloads use.
    pjSurfaceShader.setTextureCoordScales(layer, u, v, t, 0.0F);
  }

  public void setTextureCoordScales(int layer, float u, float v) {
    // Both omitted components go through as 0.0F.
    pjSurfaceShader.setTextureCoordScales(layer, u, v, 0.0F, 0.0F);
  }

  public byte getGeometryDiffuseColorGreen() {
    return pjSurfaceShader.getGeometryDiffuseColorGreen();
  }

  public byte getGeometryEmissiveColorGreen() {
    return pjSurfaceShader.getGeometryEmissiveColorGreen();
  }

  public void setGeometryDiffuseOverride(boolean flag) {
    pjSurfaceShader.setGeometryDiffuseOverride(flag);
  }

  public byte getGeometryAmbientColorRed() {
    return pjSurfaceShader.getGeometryAmbientColorRed();
  }

  public boolean getGeometryDiffuseOverride() {
    return pjSurfaceShader.getGeometryDiffuseOverride();
  }

  public void setGeometryEmissiveOverride(boolean flag) {
    pjSurfaceShader.setGeometryEmissiveOverride(flag);
  }

  public boolean getGeometryEmissiveOverride() {
    return pjSurfaceShader.getGeometryEmissiveOverride();
  }

  public byte getGeometrySpecularColorRed() {
    return pjSurfaceShader.getGeometrySpecularColorRed();
  }

  public void setDepthOption(int option, float value) {
    pjSurfaceShader.setDepthOption(option, value);
  }

  public void setLayerType(int index, int value) {
    pjSurfaceShader.setLayerType(index, value);
  }

  public int getLayerType(int index) {
    return pjSurfaceShader.getLayerType(index);
  }

  public void setFrameBufferOperation(int blend) {
    pjSurfaceShader.setFrameBufferOperation(blend);
  }

  public int getFrameBufferOperation() {
    return pjSurfaceShader.getFrameBufferOperation();
  }

  public byte getGeometryAmbientColorBlue() {
    return pjSurfaceShader.getGeometryAmbientColorBlue();
  }

  public byte getGeometrySpecularColorBlue() {
    return pjSurfaceShader.getGeometrySpecularColorBlue();
  }

  public void setGeometryAmbientColor(int red, int green, int blue) {
    // Each int is cast to byte, keeping only its low eight bits: 255 arrives as -1 and 300 as 44,
    // so callers working in 0 to 255 get the intended bit pattern.
    pjSurfaceShader.setGeometryAmbientColor((byte) red, (byte) green, (byte) blue);
  }

  public void setGeometrySpecularColor(int red, int green, int blue) {
    pjSurfaceShader.setGeometrySpecularColor((byte) red, (byte) green, (byte) blue);
  }

  public void setGeometryAmbientColor(byte red, byte green, byte blue) {
    pjSurfaceShader.setGeometryAmbientColor(red, green, blue);
  }

  public void setGeometrySpecularColor(byte red, byte green, byte blue) {
    pjSurfaceShader.setGeometrySpecularColor(red, green, blue);
  }

  public void setGeometryDiffuseColor(int red, int green, int blue, int alpha) {
    // Alpha is narrowed the same way as the color channels, so 128 reaches the byte overload as
    // -128.
    pjSurfaceShader.setGeometryDiffuseColor((byte) red, (byte) green, (byte) blue, (byte) alpha);
  }

  public void setGeometryEmissiveColor(int red, int green, int blue) {
    pjSurfaceShader.setGeometryEmissiveColor((byte) red, (byte) green, (byte) blue);
  }

  public void setGeometryDiffuseColor(byte red, byte green, byte blue, byte alpha) {
    pjSurfaceShader.setGeometryDiffuseColor(red, green, blue, alpha);
  }

  public void setGeometryEmissiveColor(byte red, byte green, byte blue) {
    pjSurfaceShader.setGeometryEmissiveColor(red, green, blue);
  }

  public void setGeometrySpecularPower(float value) {
    pjSurfaceShader.setGeometrySpecularPower(value);
  }

  public float getGeometrySpecularPower() {
    return pjSurfaceShader.getGeometrySpecularPower();
  }

  public void setTextureCoordOffset(int layer, int dimIdx, float n) {
    // Sets a single component of one layer's offset, picked by dimIdx, where the multi-argument
    // overloads set all of them at once.
    pjSurfaceShader.setTextureCoordOffset(layer, dimIdx, n);
  }

  public float getTextureCoordOffset(int layer, int dimIdx) {
    return pjSurfaceShader.getTextureCoordOffset(layer, dimIdx);
  }

  public byte getGeometryDiffuseColorAlpha() {
    return pjSurfaceShader.getGeometryDiffuseColorAlpha();
  }

  public int getNumPasses() {
    return pjSurfaceShader.getNumPasses();
  }

  protected pWTSurfaceShader(JWTSurfaceShader pjSurfaceShader) {
    // The same object is passed to super and stored here, so both views act on one shader.
    super(pjSurfaceShader);
    this.pjSurfaceShader = pjSurfaceShader;
  }

  public void setTextureCoordScale(int layer, int dimIdx, float scal) {
    pjSurfaceShader.setTextureCoordScale(layer, dimIdx, scal);
  }

  public float getTextureCoordScale(int layer, int dimIdx) {
    return pjSurfaceShader.getTextureCoordScale(layer, dimIdx);
  }

  public byte getGeometryDiffuseColorRed() {
    return pjSurfaceShader.getGeometryDiffuseColorRed();
  }

  public byte getGeometryEmissiveColorRed() {
    return pjSurfaceShader.getGeometryEmissiveColorRed();
  }

  public void setNumLayers(int n) {
    pjSurfaceShader.setNumLayers(n);
  }

  public int getNumLayers() {
    return pjSurfaceShader.getNumLayers();
  }

  public void setTextureNumMipMapLevels(int layer, int n) {
    pjSurfaceShader.setTextureNumMipMapLevels(layer, n);
  }

  public int getTextureNumMipMapLevels(int layer) {
    return pjSurfaceShader.getTextureNumMipMapLevels(layer);
  }

  /**
   * The texture type is handed over as a string for the given layer, without any parsing here.
   */
  public void setProceduralWithString(int layer, String texType) {
    pjSurfaceShader.setProceduralWithString(layer, texType);
  }

  public void setLayerSource(int layer, int source) {
    pjSurfaceShader.setLayerSource(layer, source);
  }

  public int getLayerSource(int layer) {
    return pjSurfaceShader.getLayerSource(layer);
  }

  public byte getGeometryAmbientColorGreen() {
    return pjSurfaceShader.getGeometryAmbientColorGreen();
  }

  public byte getGeometryDiffuseColorBlue() {
    return pjSurfaceShader.getGeometryDiffuseColorBlue();
  }

  public byte getGeometryEmissiveColorBlue() {
    return pjSurfaceShader.getGeometryEmissiveColorBlue();
  }

  public byte getGeometrySpecularColorGreen() {
    return pjSurfaceShader.getGeometrySpecularColorGreen();
  }

  public void setGeometryAmbientOverride(boolean flag) {
    pjSurfaceShader.setGeometryAmbientOverride(flag);
  }

  public boolean getGeometryAmbientOverride() {
    return pjSurfaceShader.getGeometryAmbientOverride();
  }

  public void setGeometrySpecularOverride(boolean flag) {
    pjSurfaceShader.setGeometrySpecularOverride(flag);
  }

  public boolean getGeometrySpecularOverride() {
    return pjSurfaceShader.getGeometrySpecularOverride();
  }

  public void setTexture(int index, WTBitmap tex) {
    // tex must be a pWTBitmap: any other WTBitmap throws ClassCastException, and null throws
    // NullPointerException when pjBit is read, so use the one-argument overload to pass no bitmap.
    pjSurfaceShader.setTexture(index, ((pWTBitmap) tex).pjBit);
  }

  public void setTexture(int index) {
    // Passes null as the bitmap for this index in place of an unwrapped one.
    pjSurfaceShader.setTexture(index, null);
  }
}
