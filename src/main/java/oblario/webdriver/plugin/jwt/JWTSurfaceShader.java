/*
 * Wraps a plugin-side surface shader object. Every public method packs its arguments into the
 * shared command buffer of pPluginGod, tags them with a command id and hands them to the plugin.
 * Setters submit right away through doCommandsvoid. Getters submit and take the typed reply from
 * doCommandsint, doCommandsfloat, doCommandsbyte or doCommandsboolean, while setNumLayers alone
 * may leave its command queued. Each call holds the lock on cmdBuff for the whole alloc, push and
 * submit sequence, so commands from other threads on the same buffer cannot interleave with its
 * data. The shorter offset and scale overloads pad missing components with 0.0F and forward to the
 * four-component form.
 */
package oblario.webdriver.plugin.jwt;

// Each call queues a command for the plugin in the shared command buffer; command ids are base + ObjectType.
public class JWTSurfaceShader extends JWTObject{
  
  /**
   * Sends the layer plus four float components as five data items, which is why allocCmdBuff gets
   * 5. In every method of this class the second allocCmdBuff argument equals the number of
   * pushCmdData calls that follow, so adding or removing a pushed value means changing that count
   * too.
   */
  public void setTextureCoordOffsets(int layer, float offset0, float offset1, float offset2, float offset3) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 5);
      // Data is pushed before the command id and in parameter order, and that order is the layout
      // the command carries, so reordering the pushes changes what the plugin receives.
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmdData_float(offset0);
      this.pPluginGod.cmdBuff.pushCmdData_float(offset1);
      this.pPluginGod.cmdBuff.pushCmdData_float(offset2);
      this.pPluginGod.cmdBuff.pushCmdData_float(offset3);
      // With an ObjectType of 5, for example, the id sent here is 231100 + 5 = 231105, and the
      // object and its IUnknown handle go along with it.
      this.pPluginGod.cmdBuff.pushCmd(231100 + this.ObjectType, this, this.IUnknown);
      // Submitting inside the synchronized block keeps another thread from queuing its own command
      // between this push and the submit.
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  /**
   * Three-component form where the fourth component goes out as 0.0F, so setTextureCoordOffsets(2,
   * 0.5F, 0.25F, 1.0F) sends 2, 0.5, 0.25, 1.0, 0.0.
   */
  public void setTextureCoordOffsets(int layer, float offset0, float offset1, float offset2) {
    setTextureCoordOffsets(layer, offset0, offset1, offset2, 0.0F);
  }
  
  /**
   * Setter and getter ids pair up 100 apart: set 230900 and get 231000. The same step holds for
   * layer source, layer type, per-coordinate offset and scale, mip-map levels, the four overrides,
   * specular power and frame buffer operation.
   */
  public void setTextureCoordGenMethod(int layer, int method) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmdData_int(method);
      this.pPluginGod.cmdBuff.pushCmd(230900 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  /**
   * The layer index is the only data item. The int reply is read while the lock is still held, so
   * no other thread's command can be submitted between this push and the read.
   */
  public int getTextureCoordGenMethod(int layer) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmd(231000 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsint();
    } 
  }
  
  /**
   * Two-component form where both the third and the fourth components are sent as 0.0F, so (1,
   * 2.0F, 3.0F) goes out as 1, 2.0, 3.0, 0.0, 0.0.
   */
  public void setTextureCoordOffsets(int layer, float offset0, float offset1) {
    setTextureCoordOffsets(layer, offset0, offset1, 0.0F, 0.0F);
  }
  
  /**
   * Same layout as setTextureCoordOffsets under id 231400. The shorter overloads pad with 0.0F
   * here too, not 1.0F, so a two-component call sends zero for the unused scales.
   */
  public void setTextureCoordScales(int layer, float scale0, float scale1, float scale2, float scale3) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 5);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmdData_float(scale0);
      this.pPluginGod.cmdBuff.pushCmdData_float(scale1);
      this.pPluginGod.cmdBuff.pushCmdData_float(scale2);
      this.pPluginGod.cmdBuff.pushCmdData_float(scale3);
      this.pPluginGod.cmdBuff.pushCmd(231400 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  public void setTextureCoordScales(int layer, float scale0, float scale1, float scale2) {
    setTextureCoordScales(layer, scale0, scale1, scale2, 0.0F);
  }
  
  public void setTextureCoordScales(int layer, float scale0, float scale1) {
    setTextureCoordScales(layer, scale0, scale1, 0.0F, 0.0F);
  }
  
  /**
   * Color channels come back one at a time as a Java byte, which is signed: a channel holding 255
   * reads as -1, so mask with & 0xFF to get 0 to 255. Diffuse reads use red 232600, green 232700,
   * blue 232800 and alpha 232900.
   */
  public byte getGeometryDiffuseColorGreen() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(232700 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  /**
   * Emissive reads use 233300, 233400 and 233500 for red, green and blue. There is no emissive
   * alpha getter, matching the three-byte emissive setter.
   */
  public byte getGeometryEmissiveColorGreen() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(233400 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  /**
   * The boolean travels as one data item, and its paired getter reads it back under 233100.
   */
  public void setGeometryDiffuseOverride(boolean override) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      this.pPluginGod.cmdBuff.pushCmdData_boolean(override);
      this.pPluginGod.cmdBuff.pushCmd(233000 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  /**
   * Ambient channel ids follow the ambient setter at 231900: red 232000, green 232100, blue
   * 232200.
   */
  public byte getGeometryAmbientColorRed() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(232000 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  /**
   * Sends no data and reads the reply with doCommandsboolean.
   */
  public boolean getGeometryDiffuseOverride() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(233100 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsboolean();
    } 
  }
  
  public void setGeometryEmissiveOverride(boolean override) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      this.pPluginGod.cmdBuff.pushCmdData_boolean(override);
      this.pPluginGod.cmdBuff.pushCmd(233600 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  public boolean getGeometryEmissiveOverride() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(233700 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsboolean();
    } 
  }
  
  /**
   * Specular channel ids follow the specular setter at 233800: red 233900, green 234000, blue
   * 234100.
   */
  public byte getGeometrySpecularColorRed() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(233900 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  /**
   * Sends the option selector as an int and its value as a float, two items in all. This class has
   * no getter paired with it.
   */
  public void setDepthOption(int option, float value) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      this.pPluginGod.cmdBuff.pushCmdData_int(option);
      this.pPluginGod.cmdBuff.pushCmdData_float(value);
      this.pPluginGod.cmdBuff.pushCmd(230300 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  /**
   * Every layer-indexed method pushes the layer first and the value after it, so the layer
   * argument always leads the data.
   */
  public void setLayerType(int layer, int type) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmdData_int(type);
      this.pPluginGod.cmdBuff.pushCmd(230600 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  /**
   * Reads back the value set under 230600, using id 230700 and the layer as its single item.
   */
  public int getLayerType(int layer) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmd(230700 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsint();
    } 
  }
  
  /**
   * Sends one int item under 234700, and getFrameBufferOperation reads it back under 234800.
   */
  public void setFrameBufferOperation(int operation) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      this.pPluginGod.cmdBuff.pushCmdData_int(operation);
      this.pPluginGod.cmdBuff.pushCmd(234700 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  public int getFrameBufferOperation() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(234800 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsint();
    } 
  }
  
  public byte getGeometryAmbientColorBlue() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(232200 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  public byte getGeometrySpecularColorBlue() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(234100 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  /**
   * Three signed bytes, one per channel. To pass 200 a caller writes (byte) 200, which Java stores
   * as -56, and the channel getters then return -56.
   */
  public void setGeometryAmbientColor(byte red, byte green, byte blue) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
      this.pPluginGod.cmdBuff.pushCmdData_byte(red);
      this.pPluginGod.cmdBuff.pushCmdData_byte(green);
      this.pPluginGod.cmdBuff.pushCmdData_byte(blue);
      this.pPluginGod.cmdBuff.pushCmd(231900 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  public void setGeometrySpecularColor(byte red, byte green, byte blue) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
      this.pPluginGod.cmdBuff.pushCmdData_byte(red);
      this.pPluginGod.cmdBuff.pushCmdData_byte(green);
      this.pPluginGod.cmdBuff.pushCmdData_byte(blue);
      this.pPluginGod.cmdBuff.pushCmd(233800 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  /**
   * Only the diffuse color carries a fourth alpha byte, so this allocates 4 data items where the
   * ambient, specular and emissive setters allocate 3.
   */
  public void setGeometryDiffuseColor(byte red, byte green, byte blue, byte alpha) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 4);
      this.pPluginGod.cmdBuff.pushCmdData_byte(red);
      this.pPluginGod.cmdBuff.pushCmdData_byte(green);
      this.pPluginGod.cmdBuff.pushCmdData_byte(blue);
      this.pPluginGod.cmdBuff.pushCmdData_byte(alpha);
      this.pPluginGod.cmdBuff.pushCmd(232500 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  public void setGeometryEmissiveColor(byte red, byte green, byte blue) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
      this.pPluginGod.cmdBuff.pushCmdData_byte(red);
      this.pPluginGod.cmdBuff.pushCmdData_byte(green);
      this.pPluginGod.cmdBuff.pushCmdData_byte(blue);
      this.pPluginGod.cmdBuff.pushCmd(233200 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  /**
   * The power is a float and is read back by getGeometrySpecularPower under 234300.
   */
  public void setGeometrySpecularPower(float power) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      this.pPluginGod.cmdBuff.pushCmdData_float(power);
      this.pPluginGod.cmdBuff.pushCmd(234200 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  public float getGeometrySpecularPower() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(234300 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsfloat();
    } 
  }
  
  /**
   * Sets one component of one layer, sending layer, coord and offset as three items.
   * setTextureCoordOffsets instead sends all four components at once under 231100.
   */
  public void setTextureCoordOffset(int layer, int coord, float offset) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmdData_int(coord);
      this.pPluginGod.cmdBuff.pushCmdData_float(offset);
      this.pPluginGod.cmdBuff.pushCmd(231200 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  /**
   * Sends the layer and coordinate index as two items and reads the float reply with
   * doCommandsfloat.
   */
  public float getTextureCoordOffset(int layer, int coord) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmdData_int(coord);
      this.pPluginGod.cmdBuff.pushCmd(231300 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsfloat();
    } 
  }
  
  public byte getGeometryDiffuseColorAlpha() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(232900 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  /**
   * Takes no arguments and returns the int reply. Unlike most getters here it has no setter
   * partner.
   */
  public int getNumPasses() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(230200 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsint();
    } 
  }
  
  /**
   * Per-coordinate counterpart of setTextureCoordScales, sending layer, coord and scale under
   * 231500 and read back under 231600.
   */
  public void setTextureCoordScale(int layer, int coord, float scale) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmdData_int(coord);
      this.pPluginGod.cmdBuff.pushCmdData_float(scale);
      this.pPluginGod.cmdBuff.pushCmd(231500 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  public float getTextureCoordScale(int layer, int coord) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmdData_int(coord);
      this.pPluginGod.cmdBuff.pushCmd(231600 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsfloat();
    } 
  }
  
  public byte getGeometryDiffuseColorRed() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(232600 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  public byte getGeometryEmissiveColorRed() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(233300 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  /**
   * Unlike every other setter in this class, this one submits only when pPluginGod.bAlwaysFlush is
   * true. Otherwise nothing is submitted here, and the command is left in cmdBuff for a later
   * doCommands call.
   */
  public void setNumLayers(int numLayers) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      this.pPluginGod.cmdBuff.pushCmdData_int(numLayers);
      this.pPluginGod.cmdBuff.pushCmd(230000 + this.ObjectType, this, this.IUnknown);
      if (this.pPluginGod.bAlwaysFlush)
        this.pPluginGod.doCommandsvoid(); 
    } 
  }
  
  /**
   * Submits unconditionally, so it runs through doCommandsint even when the preceding setNumLayers
   * did not flush.
   */
  public int getNumLayers() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(230100 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsint();
    } 
  }
  
  /**
   * Sends layer and level count as two int items under 231700, read back per layer under 231800.
   */
  public void setTextureNumMipMapLevels(int layer, int levels) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmdData_int(levels);
      this.pPluginGod.cmdBuff.pushCmd(231700 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  public int getTextureNumMipMapLevels(int layer) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmd(231800 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsint();
    } 
  }
  
  /**
   * The string is pushed as a single data item with pushCmdData_String, so allocCmdBuff gets 2 no
   * matter how long the text is.
   */
  public void setProceduralWithString(int layer, String procedural) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmdData_String(procedural);
      this.pPluginGod.cmdBuff.pushCmd(234600 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  /**
   * Sends layer and source as two int items under 230400, and getLayerSource reads them per layer
   * under 230500.
   */
  public void setLayerSource(int layer, int source) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmdData_int(source);
      this.pPluginGod.cmdBuff.pushCmd(230400 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  public int getLayerSource(int layer) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      this.pPluginGod.cmdBuff.pushCmd(230500 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsint();
    } 
  }
  
  public byte getGeometryAmbientColorGreen() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(232100 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  public byte getGeometryDiffuseColorBlue() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(232800 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  public byte getGeometryEmissiveColorBlue() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(233500 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  public byte getGeometrySpecularColorGreen() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(234000 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsbyte();
    } 
  }
  
  /**
   * Ambient override is written under 232300 and read back under 232400.
   */
  public void setGeometryAmbientOverride(boolean override) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      this.pPluginGod.cmdBuff.pushCmdData_boolean(override);
      this.pPluginGod.cmdBuff.pushCmd(232300 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  public boolean getGeometryAmbientOverride() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(232400 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsboolean();
    } 
  }
  
  /**
   * Specular override is written under 234400 and read back under 234500.
   */
  public void setGeometrySpecularOverride(boolean override) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      this.pPluginGod.cmdBuff.pushCmdData_boolean(override);
      this.pPluginGod.cmdBuff.pushCmd(234400 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  public boolean getGeometrySpecularOverride() {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      this.pPluginGod.cmdBuff.pushCmd(234500 + this.ObjectType, this, this.IUnknown);
      return this.pPluginGod.doCommandsboolean();
    } 
  }
  
  /**
   * The bitmap travels as its IUnknown int handle rather than as an object, so only the handle
   * reaches the plugin in the second data item.
   */
  public void setTexture(int layer, JWTBitmap bitmap) {
    synchronized (this.pPluginGod.cmdBuff) {
      this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      this.pPluginGod.cmdBuff.pushCmdData_int(layer);
      // a null bitmap is sent as a null handle
      this.pPluginGod.cmdBuff.pushCmdData_int(bitmap == null ? 0 : bitmap.IUnknown);
      this.pPluginGod.cmdBuff.pushCmd(230800 + this.ObjectType, this, this.IUnknown);
      this.pPluginGod.doCommandsvoid();
    } 
  }
  
  /**
   * Same as setTexture(layer, null), so the handle sent for this layer is 0.
   */
  public void setTexture(int layer) {
    setTexture(layer, null);
  }
}
