/*
 * Wraps an actor object behind methods that each build one command in the shared command buffer
 * held by pPluginGod and then execute it. Every method that does not delegate follows the same
 * steps. It locks pPluginGod.cmdBuff and reserves one command with as many data slots as it
 * pushes. It pushes the arguments, then pushes a command code made of a base from 220000 to 222200
 * in steps of 100 plus ObjectType, along with this object and its IUnknown handle. Finally it
 * calls the doCommands variant that matches its return type. The shorter overloads only fill in
 * defaults and call a fuller form, so they share its locking.
 */
package oblario.webdriver.plugin.jwt;

/**
 * Adds actor commands to JWTGroup, from which pPluginGod, ObjectType and IUnknown are inherited;
 * every method uses its own base code, and the 23 bases shown are all distinct.
 */
public class JWTActor
  extends JWTGroup
{
  /**
   * Passes compression 0.0 to the six-argument form.
   */
  public void playMotion(String motionName, int startframe, int endframe, float fadeTime, float rate)
  {
    playMotion(motionName, startframe, endframe, fadeTime, rate, 0.0F);
  }
  
  public void playMotion(String motionName, int startframe, int endframe, float fadeTime)
  {
    playMotion(motionName, startframe, endframe, fadeTime, 0.0F, 0.0F);
  }
  
  /**
   * fadeTime defaults to 1.0 here, unlike rate and compression, which default to 0.0.
   */
  public void playMotion(String motionName, int startframe, int endframe)
  {
    playMotion(motionName, startframe, endframe, 1.0F, 0.0F, 0.0F);
  }
  
  public void playMotion(String motionName, int startframe)
  {
    playMotion(motionName, startframe, 0, 1.0F, 0.0F, 0.0F);
  }
  
  public void playMotion(String motionName)
  {
    playMotion(motionName, 0, 0, 1.0F, 0.0F, 0.0F);
  }
  
  public void setTexture(JWTBitmap bitmap, String path)
  {
    // The lock is held across the reservation, the pushes, pushCmd and doCommands, so another
    // thread cannot slip its data or command into this one between the steps.
    synchronized (pPluginGod.cmdBuff)
    {
      // The second argument equals the number of data values pushed below, here the bitmap handle
      // and the path; every method in this class keeps the two equal, so adding a push means
      // raising this count.
      pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      // Sends the bitmap's int handle rather than the Java object; a null bitmap throws
      // NullPointerException here, after allocCmdBuff has already run.
      pPluginGod.cmdBuff.pushCmdData_int(bitmap.IUnknown);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      // The final code is the base plus ObjectType; with an ObjectType of 3, this line would send
      // 221203.
      pPluginGod.cmdBuff.pushCmd(221200 + ObjectType, this, IUnknown);
      // doCommandsvoid is used for commands with no result, while the getters use the int, float
      // or String variant that matches their return type.
      pPluginGod.doCommandsvoid();
    }
  }
  
  public String getMotionName(int index)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_int(index);
      pPluginGod.cmdBuff.pushCmd(220700 + ObjectType, this, IUnknown);
      // Returning from inside the synchronized block still releases the lock once the String has
      // been obtained.
      return pPluginGod.doCommandsString();
    }
  }
  
  public float getMotionLength(String motionName)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_String(motionName);
      pPluginGod.cmdBuff.pushCmd(220800 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsfloat();
    }
  }
  
  public void setLODMax(float lodMax)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_float(lodMax);
      pPluginGod.cmdBuff.pushCmd(221700 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public float getLODMax()
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      // With zero data slots reserved, only the command itself is pushed before it runs.
      pPluginGod.cmdBuff.pushCmd(222000 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsfloat();
    }
  }
  
  public String getMaterialName(int index)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_int(index);
      pPluginGod.cmdBuff.pushCmd(220100 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsString();
    }
  }
  
  public int getPartCount()
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      pPluginGod.cmdBuff.pushCmd(221400 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsint();
    }
  }
  
  public void blendMotion(String motionName, float fadeInTime, float fadeOutTime, float startTime, float endTime, float rate, int animPart, int blenderCharacteristics, float frameRate)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      // Nine slots: the name, five floats, two ints and the trailing frame rate float, matching
      // the pushes below one for one.
      pPluginGod.cmdBuff.allocCmdBuff(1, 9);
      pPluginGod.cmdBuff.pushCmdData_String(motionName);
      pPluginGod.cmdBuff.pushCmdData_float(fadeInTime);
      pPluginGod.cmdBuff.pushCmdData_float(fadeOutTime);
      pPluginGod.cmdBuff.pushCmdData_float(startTime);
      pPluginGod.cmdBuff.pushCmdData_float(endTime);
      pPluginGod.cmdBuff.pushCmdData_float(rate);
      // The two ints sit between the floats; reordering these pushes would keep the count at nine
      // but put values in different slots.
      pPluginGod.cmdBuff.pushCmdData_int(animPart);
      pPluginGod.cmdBuff.pushCmdData_int(blenderCharacteristics);
      pPluginGod.cmdBuff.pushCmdData_float(frameRate);
      pPluginGod.cmdBuff.pushCmd(221000 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  /**
   * Overloads default the trailing arguments: blenderCharacteristics to 0 and frameRate to 0.0.
   */
  public void blendMotion(String motionName, float fadeInTime, float fadeOutTime, float startTime, float endTime, float rate, int animPart, int blenderCharacteristics)
  {
    blendMotion(motionName, fadeInTime, fadeOutTime, startTime, endTime, rate, animPart, blenderCharacteristics, 0.0F);
  }
  
  /**
   * Defaults blenderCharacteristics to 0 and frameRate to 0.0.
   */
  public void blendMotion(String motionName, float fadeInTime, float fadeOutTime, float startTime, float endTime, float rate, int animPart)
  {
    blendMotion(motionName, fadeInTime, fadeOutTime, startTime, endTime, rate, animPart, 0, 0.0F);
  }
  
  /**
   * Defaults animPart and blenderCharacteristics to 0 and frameRate to 0.0.
   */
  public void blendMotion(String motionName, float fadeInTime, float fadeOutTime, float startTime, float endTime, float rate)
  {
    blendMotion(motionName, fadeInTime, fadeOutTime, startTime, endTime, rate, 0, 0, 0.0F);
  }
  
  public int getMotionCount()
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      pPluginGod.cmdBuff.pushCmd(220600 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsint();
    }
  }
  
  public void removeMaterial(String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(220500 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  /**
   * Each no-argument form of removeMaterial, removeTexture, setSurfaceShader, stopMotion,
   * setMaterial and setTexture passes the fixed path "/" to its one-path form.
   */
  public void removeMaterial()
  {
    removeMaterial("/");
  }
  
  public int getMaterialCount()
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      pPluginGod.cmdBuff.pushCmd(220000 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsint();
    }
  }
  
  public void removeTexture(String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(221300 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  /**
   * The three channels go as separate ints, red first, and no range check is made on them here.
   */
  public void setColor(int red, int green, int blue)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 3);
      pPluginGod.cmdBuff.pushCmdData_int(red);
      pPluginGod.cmdBuff.pushCmdData_int(green);
      pPluginGod.cmdBuff.pushCmdData_int(blue);
      pPluginGod.cmdBuff.pushCmd(220300 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public void removeTexture()
  {
    removeTexture("/");
  }
  
  public String getPartName(int index)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_int(index);
      pPluginGod.cmdBuff.pushCmd(221500 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsString();
    }
  }
  
  /**
   * The opacity int is forwarded unchecked, like every numeric argument in this class.
   */
  public void setOpacity(int opacity)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_int(opacity);
      pPluginGod.cmdBuff.pushCmd(220200 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public void setSurfaceShader(JWTSurfaceShader shader, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      // Pushes the shader's handle and then the path, the same layout as setTexture and
      // setMaterial but with its own base code.
      pPluginGod.cmdBuff.pushCmdData_int(shader.IUnknown);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(221800 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public void setSurfaceShader(JWTSurfaceShader shader)
  {
    setSurfaceShader(shader, "/");
  }
  
  public void stopMotion(String motionName)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_String(motionName);
      pPluginGod.cmdBuff.pushCmd(221100 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public void stopMotion()
  {
    stopMotion("/");
  }
  
  /**
   * setLODQuality and getLODQuality use separate codes, 221600 and 221900; the getter reads its
   * value back through doCommandsfloat.
   */
  public void setLODQuality(float quality)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_float(quality);
      pPluginGod.cmdBuff.pushCmd(221600 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public float getLODQuality()
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      pPluginGod.cmdBuff.pushCmd(221900 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsfloat();
    }
  }
  
  /**
   * The mask is sent as a single int, and getLightMask reads it back with a different base code.
   */
  public void setLightMask(int mask)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_int(mask);
      pPluginGod.cmdBuff.pushCmd(222100 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public int getLightMask()
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      pPluginGod.cmdBuff.pushCmd(222200 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsint();
    }
  }
  
  /**
   * setMaterial and setTexture push identical data and differ only in the base code, 220400 here
   * and 221200 there.
   */
  public void setMaterial(JWTBitmap bitmap, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      pPluginGod.cmdBuff.pushCmdData_int(bitmap.IUnknown);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(220400 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public void setMaterial(JWTBitmap bitmap)
  {
    setMaterial(bitmap, "/");
  }
  
  public void setTexture(JWTBitmap bitmap)
  {
    setTexture(bitmap, "/");
  }
  
  /**
   * This is the full form the other playMotion overloads call. Their defaults are startframe
   * and endframe of 0, fadeTime of 1.0, and rate and compression of 0.0. It sends six data values: the name,
   * two ints, then three floats, in that order.
   */
  public void playMotion(String motionName, int startframe, int endframe, float fadeTime, float rate, float compression)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 6);
      pPluginGod.cmdBuff.pushCmdData_String(motionName);
      pPluginGod.cmdBuff.pushCmdData_int(startframe);
      pPluginGod.cmdBuff.pushCmdData_int(endframe);
      pPluginGod.cmdBuff.pushCmdData_float(fadeTime);
      pPluginGod.cmdBuff.pushCmdData_float(rate);
      pPluginGod.cmdBuff.pushCmdData_float(compression);
      // Base 220900 is separate from blendMotion's 221000, so the method the caller chooses picks
      // the command, not an argument value.
      pPluginGod.cmdBuff.pushCmd(220900 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
}
