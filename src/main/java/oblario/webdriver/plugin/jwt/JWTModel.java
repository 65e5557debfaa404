/*
 * Turns each call on a model object into one encoded command in the shared pPluginGod.cmdBuff
 * instead of acting locally. Every command method locks that buffer, reserves one command with as
 * many data items as it then pushes, pushes the arguments in declaration order, and finally pushes
 * an opcode formed as a fixed base plus ObjectType, together with this and IUnknown. Most setters
 * run the queued commands only when bAlwaysFlush is set, a few actions always run them, and
 * getters run them and return the typed result while still holding the lock. Shorter overloads
 * fill in defaults such as path "/", animation -1 and mode or stage 0.
 */
package oblario.webdriver.plugin.jwt;

/**
 * pPluginGod, ObjectType and IUnknown are not declared in this class, so every method depends on
 * the values it inherits from JWTObject or its ancestors.
 */
public class JWTModel
  extends JWTObject
{
  /**
   * Sends min then max as two floats under base 31100; for example, an object whose ObjectType is
   * 7 would send opcode 31107.
   */
  public void setPatchHeightExtents(float minHeight, float maxHeight)
  {
    // Holding the lock on the shared buffer keeps this command's reservation, data pushes and
    // opcode push contiguous, so another caller that locks the same buffer cannot slip its own
    // items in between.
    synchronized (pPluginGod.cmdBuff)
    {
      // The second argument matches the number of pushCmdData calls that follow, two here, and the
      // count is kept in step in every method of this class, so adding or dropping a pushed
      // argument means changing it too.
      pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      pPluginGod.cmdBuff.pushCmdData_float(minHeight);
      pPluginGod.cmdBuff.pushCmdData_float(maxHeight);
      // The opcode goes in last, after all data items, which is the order every method here uses.
      pPluginGod.cmdBuff.pushCmd(31100 + ObjectType, this, IUnknown);
      // With bAlwaysFlush off, the command stays queued and runs at some later flush, so its
      // effect is deferred; with it on, the command runs before the lock is released.
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  /**
   * Both values go out as ints, rate first and then animation, under base 32100.
   */
  public void setDxAnimationRate(int rate, int animation)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      pPluginGod.cmdBuff.pushCmdData_int(rate);
      pPluginGod.cmdBuff.pushCmdData_int(animation);
      pPluginGod.cmdBuff.pushCmd(32100 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  /**
   * Uses animation -1, the default that every animation overload in this class passes.
   */
  public void setDxAnimationRate(int rate)
  {
    setDxAnimationRate(rate, -1);
  }
  
  /**
   * Does not check bAlwaysFlush; it calls doCommandsint to run the command and returns the int
   * that call yields.
   */
  public int getDxAnimationRate(int animation)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_int(animation);
      pPluginGod.cmdBuff.pushCmd(32300 + ObjectType, this, IUnknown);
      // Returning inside the synchronized block keeps the lock until the result has been read, so
      // no other caller's command can be queued between this query and its answer.
      return pPluginGod.doCommandsint();
    }
  }
  
  public int getDxAnimationRate()
  {
    return getDxAnimationRate(-1);
  }
  
  /**
   * This is a mixed two-item command: the time as a float, then the animation as an int, under
   * base 32000.
   */
  public void setDxAnimationTime(float time, int animation)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      pPluginGod.cmdBuff.pushCmdData_float(time);
      pPluginGod.cmdBuff.pushCmdData_int(animation);
      pPluginGod.cmdBuff.pushCmd(32000 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setDxAnimationTime(float time)
  {
    setDxAnimationTime(time, -1);
  }
  
  /**
   * Height is sent as an int, not a float, so the command carries four ints: x, y, height and
   * mode, in that order.
   */
  public void setPatchPtHeight(int x, int y, int height, int mode)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 4);
      pPluginGod.cmdBuff.pushCmdData_int(x);
      pPluginGod.cmdBuff.pushCmdData_int(y);
      pPluginGod.cmdBuff.pushCmdData_int(height);
      pPluginGod.cmdBuff.pushCmdData_int(mode);
      pPluginGod.cmdBuff.pushCmd(31200 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  /**
   * The three-argument form sends mode 0.
   */
  public void setPatchPtHeight(int x, int y, int height)
  {
    setPatchPtHeight(x, y, height, 0);
  }
  
  /**
   * Unlike most setters, this always flushes regardless of bAlwaysFlush, so the stop command has
   * run by the time the method returns.
   */
  public void stopDxAnimation(int animation)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_int(animation);
      pPluginGod.cmdBuff.pushCmd(32200 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public void stopDxAnimation()
  {
    stopDxAnimation(-1);
  }
  
  /**
   * Sends four ints and then the path string; the shorter overload passes path "/", like every
   * other path-taking overload in this class.
   */
  public void setRGBA(int red, int green, int blue, int alpha, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 5);
      pPluginGod.cmdBuff.pushCmdData_int(red);
      pPluginGod.cmdBuff.pushCmdData_int(green);
      pPluginGod.cmdBuff.pushCmdData_int(blue);
      pPluginGod.cmdBuff.pushCmdData_int(alpha);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(30800 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setRGBA(int red, int green, int blue, int alpha)
  {
    setRGBA(red, green, blue, alpha, "/");
  }
  
  /**
   * Always flushed, regardless of bAlwaysFlush; the no-argument overload sends mode 0.
   */
  public void updateNormals(int mode)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_int(mode);
      pPluginGod.cmdBuff.pushCmd(32600 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public void updateNormals()
  {
    updateNormals(0);
  }
  
  /**
   * Channels are pushed as Java bytes, so values above 127 arrive as negative bytes; for instance,
   * (byte)200 is -56 but keeps the same bit pattern.
   */
  public void setPatchPtColor(int x, int y, byte red, byte green, byte blue, byte alpha, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 7);
      pPluginGod.cmdBuff.pushCmdData_int(x);
      pPluginGod.cmdBuff.pushCmdData_int(y);
      pPluginGod.cmdBuff.pushCmdData_byte(red);
      pPluginGod.cmdBuff.pushCmdData_byte(green);
      pPluginGod.cmdBuff.pushCmdData_byte(blue);
      pPluginGod.cmdBuff.pushCmdData_byte(alpha);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(32900 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setPatchPtColor(int x, int y, byte red, byte green, byte blue, byte alpha)
  {
    setPatchPtColor(x, y, red, green, blue, alpha, "/");
  }
  
  /**
   * Alpha defaults to (byte)-1, whose bits are 0xFF, which is the largest channel value if the
   * receiving side reads bytes as unsigned.
   */
  public void setPatchPtColor(int x, int y, byte red, byte green, byte blue)
  {
    setPatchPtColor(x, y, red, green, blue, (byte)-1, "/");
  }
  
  /**
   * Sends the corners (x1, y1) and (x2, y2) as four ints, then u1, v1, u2, v2 as floats, with the
   * path last: nine items in all.
   */
  public void setPatchAreaUV(int x1, int y1, int x2, int y2, float u1, float v1, float u2, float v2, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 9);
      pPluginGod.cmdBuff.pushCmdData_int(x1);
      pPluginGod.cmdBuff.pushCmdData_int(y1);
      pPluginGod.cmdBuff.pushCmdData_int(x2);
      pPluginGod.cmdBuff.pushCmdData_int(y2);
      pPluginGod.cmdBuff.pushCmdData_float(u1);
      pPluginGod.cmdBuff.pushCmdData_float(v1);
      pPluginGod.cmdBuff.pushCmdData_float(u2);
      pPluginGod.cmdBuff.pushCmdData_float(v2);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(31400 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setPatchAreaUV(int x1, int y1, int x2, int y2, float u1, float v1, float u2, float v2)
  {
    setPatchAreaUV(x1, y1, x2, y2, u1, v1, u2, v2, "/");
  }
  
  /**
   * Runs the command through doCommandsfloat and returns that float while the lock is still held.
   */
  public float getDxAnimationLength(int animation)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_int(animation);
      pPluginGod.cmdBuff.pushCmd(32400 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsfloat();
    }
  }
  
  public float getDxAnimationLength()
  {
    return getDxAnimationLength(-1);
  }
  
  /**
   * Five items: two int coordinates, two float texture coordinates and the path.
   */
  public void setPatchPtUV(int x, int y, float u, float v, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 5);
      pPluginGod.cmdBuff.pushCmdData_int(x);
      pPluginGod.cmdBuff.pushCmdData_int(y);
      pPluginGod.cmdBuff.pushCmdData_float(u);
      pPluginGod.cmdBuff.pushCmdData_float(v);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(31300 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setPatchPtUV(int x, int y, float u, float v)
  {
    setPatchPtUV(x, y, u, v, "/");
  }
  
  /**
   * Sends x, y and z as floats under base 30100.
   */
  public void setScale(float scaleX, float scaleY, float scaleZ)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 3);
      pPluginGod.cmdBuff.pushCmdData_float(scaleX);
      pPluginGod.cmdBuff.pushCmdData_float(scaleY);
      pPluginGod.cmdBuff.pushCmdData_float(scaleZ);
      pPluginGod.cmdBuff.pushCmd(30100 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  /**
   * Uniform scale: setScale(2) sends 2, 2, 2.
   */
  public void setScale(float scale)
  {
    setScale(scale, scale, scale);
  }
  
  /**
   * shader must be non-null, because its IUnknown field is read and sent as an int handle; the
   * item order is handle, path, stage.
   */
  public void setSurfaceShader(JWTSurfaceShader shader, String path, int stage)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 3);
      pPluginGod.cmdBuff.pushCmdData_int(shader.IUnknown);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmdData_int(stage);
      pPluginGod.cmdBuff.pushCmd(33200 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setSurfaceShader(JWTSurfaceShader shader, String path)
  {
    setSurfaceShader(shader, path, 0);
  }
  
  /**
   * This form replaces the path with "/" as well as setting stage 0, while the two-argument form
   * keeps the caller's path.
   */
  public void setSurfaceShader(JWTSurfaceShader shader)
  {
    setSurfaceShader(shader, "/", 0);
  }
  
  /**
   * Sends the start and end times as floats, loop and reverse as booleans, then the animation
   * index, and always flushes, so playback is requested before the method returns.
   */
  public void playDxAnimation(float startTime, float endTime, boolean loop, boolean reverse, int animation)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 5);
      pPluginGod.cmdBuff.pushCmdData_float(startTime);
      pPluginGod.cmdBuff.pushCmdData_float(endTime);
      pPluginGod.cmdBuff.pushCmdData_boolean(loop);
      pPluginGod.cmdBuff.pushCmdData_boolean(reverse);
      pPluginGod.cmdBuff.pushCmdData_int(animation);
      pPluginGod.cmdBuff.pushCmd(31900 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public void playDxAnimation(float startTime, float endTime, boolean loop, boolean reverse)
  {
    playDxAnimation(startTime, endTime, loop, reverse, -1);
  }
  
  /**
   * Keeps the caller's loop flag, sets reverse to false and uses animation -1.
   */
  public void playDxAnimation(float startTime, float endTime, boolean loop)
  {
    playDxAnimation(startTime, endTime, loop, false, -1);
  }
  
  /**
   * Sets loop to true, so a two-argument call gets looping on, with reverse off.
   */
  public void playDxAnimation(float startTime, float endTime)
  {
    playDxAnimation(startTime, endTime, true, false, -1);
  }
  
  /**
   * End time becomes -1.0 along with the same loop, reverse and animation defaults; the
   * no-argument form below also sets start to 0.0.
   */
  public void playDxAnimation(float startTime)
  {
    playDxAnimation(startTime, -1.0F, true, false, -1);
  }
  
  public void playDxAnimation()
  {
    playDxAnimation(0.0F, -1.0F, true, false, -1);
  }
  
  /**
   * Sends the tile coordinates, the shader and then the path; shader must be non-null because its
   * field is read.
   */
  public void setPatchTileSurfaceShader(int x, int y, JWTSurfaceShader shader, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 4);
      pPluginGod.cmdBuff.pushCmdData_int(x);
      pPluginGod.cmdBuff.pushCmdData_int(y);
      // The shader is sent as its IUnknown handle.
      pPluginGod.cmdBuff.pushCmdData_int(shader.IUnknown);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(33300 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setPatchTileSurfaceShader(int x, int y, JWTSurfaceShader shader)
  {
    setPatchTileSurfaceShader(x, y, shader, "/");
  }
  
  /**
   * Always flushed, unlike most setters, so the command has run before the method returns;
   * getLightMask reads the value back under base 33600.
   */
  public void setLightMask(int mask)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_int(mask);
      pPluginGod.cmdBuff.pushCmd(33500 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  /**
   * Pushes an opcode with zero data items, then returns the int from doCommandsint under the same
   * lock.
   */
  public int getLightMask()
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      pPluginGod.cmdBuff.pushCmd(33600 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsint();
    }
  }
  
  /**
   * Six items: x and y, three float normal components, and mode.
   */
  public void setPatchPtNormal(int x, int y, float normalX, float normalY, float normalZ, int mode)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 6);
      pPluginGod.cmdBuff.pushCmdData_int(x);
      pPluginGod.cmdBuff.pushCmdData_int(y);
      pPluginGod.cmdBuff.pushCmdData_float(normalX);
      pPluginGod.cmdBuff.pushCmdData_float(normalY);
      pPluginGod.cmdBuff.pushCmdData_float(normalZ);
      pPluginGod.cmdBuff.pushCmdData_int(mode);
      pPluginGod.cmdBuff.pushCmd(33400 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  /**
   * The five-argument form sends mode 0.
   */
  public void setPatchPtNormal(int x, int y, float normalX, float normalY, float normalZ)
  {
    setPatchPtNormal(x, y, normalX, normalY, normalZ, 0);
  }
  
  /**
   * Delegates to the three-argument setTexture further down, with stage 0.
   */
  public void setTexture(JWTBitmap bitmap, String path)
  {
    setTexture(bitmap, path, 0);
  }
  
  public void setTexture(JWTBitmap bitmap)
  {
    setTexture(bitmap, "/", 0);
  }
  
  /**
   * bitmap must be non-null; only its IUnknown int handle is sent, between the tile coordinates
   * and the path.
   */
  public void setPatchTileTexture(int x, int y, JWTBitmap bitmap, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 4);
      pPluginGod.cmdBuff.pushCmdData_int(x);
      pPluginGod.cmdBuff.pushCmdData_int(y);
      pPluginGod.cmdBuff.pushCmdData_int(bitmap.IUnknown);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(32700 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setPatchTileTexture(int x, int y, JWTBitmap bitmap)
  {
    setPatchTileTexture(x, y, bitmap, "/");
  }
  
  /**
   * Sends an opcode with no data under base 30300, and still flushes only when bAlwaysFlush is
   * set.
   */
  public void setScaleTare()
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      pPluginGod.cmdBuff.pushCmd(30300 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  /**
   * Uses the same handle, path, stage layout as setSurfaceShader, but with a JWTBitmap handle and
   * base 30400.
   */
  public void setTexture(JWTBitmap bitmap, String path, int stage)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 3);
      pPluginGod.cmdBuff.pushCmdData_int(bitmap.IUnknown);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmdData_int(stage);
      pPluginGod.cmdBuff.pushCmd(30400 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  /**
   * Sends the whole heights string as one item, followed by startX, startY, width and height; the
   * string is neither parsed nor checked here.
   */
  public void setPatchHeightWithString(String heights, int startX, int startY, int width, int height)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 5);
      pPluginGod.cmdBuff.pushCmdData_String(heights);
      pPluginGod.cmdBuff.pushCmdData_int(startX);
      pPluginGod.cmdBuff.pushCmdData_int(startY);
      pPluginGod.cmdBuff.pushCmdData_int(width);
      pPluginGod.cmdBuff.pushCmdData_int(height);
      pPluginGod.cmdBuff.pushCmd(32500 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  /**
   * Shorter overloads fill in from the right: width and height become 0, startY becomes -1 once it
   * is omitted, and startX also becomes -1 in the one-argument form.
   */
  public void setPatchHeightWithString(String heights, int startX, int startY, int width)
  {
    setPatchHeightWithString(heights, startX, startY, width, 0);
  }
  
  public void setPatchHeightWithString(String heights, int startX, int startY)
  {
    setPatchHeightWithString(heights, startX, startY, 0, 0);
  }
  
  public void setPatchHeightWithString(String heights, int startX)
  {
    setPatchHeightWithString(heights, startX, -1, 0, 0);
  }
  
  public void setPatchHeightWithString(String heights)
  {
    setPatchHeightWithString(heights, -1, -1, 0, 0);
  }
  
  /**
   * Uses the same three-float layout as setScale; only base 30200 instead of 30100 tells the two
   * apart.
   */
  public void setAbsoluteScale(float scaleX, float scaleY, float scaleZ)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 3);
      pPluginGod.cmdBuff.pushCmdData_float(scaleX);
      pPluginGod.cmdBuff.pushCmdData_float(scaleY);
      pPluginGod.cmdBuff.pushCmdData_float(scaleZ);
      pPluginGod.cmdBuff.pushCmd(30200 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  /**
   * Uniform form: each axis receives the same value.
   */
  public void setAbsoluteScale(float scale)
  {
    setAbsoluteScale(scale, scale, scale);
  }
  
  /**
   * Here the path comes first, ahead of the four floats left, top, right and bottom, whereas most
   * methods in this class push the path last.
   */
  public void setTextureRect(String path, float left, float top, float right, float bottom)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 5);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmdData_float(left);
      pPluginGod.cmdBuff.pushCmdData_float(top);
      pPluginGod.cmdBuff.pushCmdData_float(right);
      pPluginGod.cmdBuff.pushCmdData_float(bottom);
      pPluginGod.cmdBuff.pushCmd(30500 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  /**
   * Always flushed, whatever bAlwaysFlush says; the no-argument overload further down passes "/".
   */
  public void removeTexture(String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(31000 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  /**
   * Three int channels and then the path, under base 30000, the lowest base in this class.
   */
  public void setColor(int red, int green, int blue, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 4);
      pPluginGod.cmdBuff.pushCmdData_int(red);
      pPluginGod.cmdBuff.pushCmdData_int(green);
      pPluginGod.cmdBuff.pushCmdData_int(blue);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(30000 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setColor(int red, int green, int blue)
  {
    setColor(red, green, blue, "/");
  }
  
  /**
   * Returns the JWTVector3D produced by doCommandsJWTVector3D, with the lock held until it is
   * returned.
   */
  public JWTVector3D getVertex(int index, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      pPluginGod.cmdBuff.pushCmdData_int(index);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(30600 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsJWTVector3D();
    }
  }
  
  public JWTVector3D getVertex(int index)
  {
    return getVertex(index, "/");
  }
  
  public void removeTexture()
  {
    removeTexture("/");
  }
  
  /**
   * Same seven-item byte layout as setPatchPtColor; the two differ only in base, 32800 here
   * against 32900.
   */
  public void setPatchTileColor(int x, int y, byte red, byte green, byte blue, byte alpha, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 7);
      pPluginGod.cmdBuff.pushCmdData_int(x);
      pPluginGod.cmdBuff.pushCmdData_int(y);
      pPluginGod.cmdBuff.pushCmdData_byte(red);
      pPluginGod.cmdBuff.pushCmdData_byte(green);
      pPluginGod.cmdBuff.pushCmdData_byte(blue);
      pPluginGod.cmdBuff.pushCmdData_byte(alpha);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(32800 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setPatchTileColor(int x, int y, byte red, byte green, byte blue, byte alpha)
  {
    setPatchTileColor(x, y, red, green, blue, alpha, "/");
  }
  
  /**
   * Alpha again defaults to (byte)-1, with path "/".
   */
  public void setPatchTileColor(int x, int y, byte red, byte green, byte blue)
  {
    setPatchTileColor(x, y, red, green, blue, (byte)-1, "/");
  }
  
  /**
   * Sends two corners and a path, and always flushes, regardless of bAlwaysFlush.
   */
  public void removePatchAreaTexture(int x1, int y1, int x2, int y2, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 5);
      pPluginGod.cmdBuff.pushCmdData_int(x1);
      pPluginGod.cmdBuff.pushCmdData_int(y1);
      pPluginGod.cmdBuff.pushCmdData_int(x2);
      pPluginGod.cmdBuff.pushCmdData_int(y2);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(33100 + ObjectType, this, IUnknown);
      pPluginGod.doCommandsvoid();
    }
  }
  
  public void removePatchAreaTexture(int x1, int y1, int x2, int y2)
  {
    removePatchAreaTexture(x1, y1, x2, y2, "/");
  }
  
  /**
   * Opacity is an int followed by the path; no range check is made before it is queued.
   */
  public void setOpacity(int opacity, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 2);
      pPluginGod.cmdBuff.pushCmdData_int(opacity);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(30700 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setOpacity(int opacity)
  {
    setOpacity(opacity, "/");
  }
  
  /**
   * Sends tile x and y, then four (u, v) float pairs in the given order, then the path: eleven
   * items, passed on exactly as given.
   */
  public void setPatchTileUV(int x, int y, float u1, float v1, float u2, float v2, float u3, float v3, float u4, float v4, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 11);
      pPluginGod.cmdBuff.pushCmdData_int(x);
      pPluginGod.cmdBuff.pushCmdData_int(y);
      pPluginGod.cmdBuff.pushCmdData_float(u1);
      pPluginGod.cmdBuff.pushCmdData_float(v1);
      pPluginGod.cmdBuff.pushCmdData_float(u2);
      pPluginGod.cmdBuff.pushCmdData_float(v2);
      pPluginGod.cmdBuff.pushCmdData_float(u3);
      pPluginGod.cmdBuff.pushCmdData_float(v3);
      pPluginGod.cmdBuff.pushCmdData_float(u4);
      pPluginGod.cmdBuff.pushCmdData_float(v4);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(31500 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setPatchTileUV(int x, int y, float u1, float v1, float u2, float v2, float u3, float v3, float u4, float v4)
  {
    setPatchTileUV(x, y, u1, v1, u2, v2, u3, v3, u4, v4, "/");
  }
  
  /**
   * Same six-item layout as setPatchPtNormal (two ints, three floats, mode), but under base 31600.
   */
  public void setPatchPtPos(int x, int y, float posX, float posY, float posZ, int mode)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 6);
      pPluginGod.cmdBuff.pushCmdData_int(x);
      pPluginGod.cmdBuff.pushCmdData_int(y);
      pPluginGod.cmdBuff.pushCmdData_float(posX);
      pPluginGod.cmdBuff.pushCmdData_float(posY);
      pPluginGod.cmdBuff.pushCmdData_float(posZ);
      pPluginGod.cmdBuff.pushCmdData_int(mode);
      pPluginGod.cmdBuff.pushCmd(31600 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setPatchPtPos(int x, int y, float posX, float posY, float posZ)
  {
    setPatchPtPos(x, y, posX, posY, posZ, 0);
  }
  
  /**
   * Returns the boolean from doCommandsboolean; the short overload asks about animation -1.
   */
  public boolean isDxAnimationPlaying(int animation)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 1);
      pPluginGod.cmdBuff.pushCmdData_int(animation);
      pPluginGod.cmdBuff.pushCmd(31800 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsboolean();
    }
  }
  
  public boolean isDxAnimationPlaying()
  {
    return isDxAnimationPlaying(-1);
  }
  
  /**
   * Returns an int, not a boolean, obtained from doCommandsint after a command that carries no
   * data.
   */
  public int hasDxAnimations()
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 0);
      pPluginGod.cmdBuff.pushCmd(31700 + ObjectType, this, IUnknown);
      return pPluginGod.doCommandsint();
    }
  }
  
  /**
   * Sends the three diffuse ints, then shininess as a float, then the three specular ints; no path
   * is sent, unlike setPatchTileMaterial.
   */
  public void setMaterial(int red, int green, int blue, float shininess, int specularRed, int specularGreen, int specularBlue)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 7);
      pPluginGod.cmdBuff.pushCmdData_int(red);
      pPluginGod.cmdBuff.pushCmdData_int(green);
      pPluginGod.cmdBuff.pushCmdData_int(blue);
      pPluginGod.cmdBuff.pushCmdData_float(shininess);
      pPluginGod.cmdBuff.pushCmdData_int(specularRed);
      pPluginGod.cmdBuff.pushCmdData_int(specularGreen);
      pPluginGod.cmdBuff.pushCmdData_int(specularBlue);
      pPluginGod.cmdBuff.pushCmd(30900 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  /**
   * Adds tile x and y in front of the setMaterial layout and the path after it, making ten items
   * under base 33000.
   */
  public void setPatchTileMaterial(int x, int y, int red, int green, int blue, float shininess, int specularRed, int specularGreen, int specularBlue, String path)
  {
    synchronized (pPluginGod.cmdBuff)
    {
      pPluginGod.cmdBuff.allocCmdBuff(1, 10);
      pPluginGod.cmdBuff.pushCmdData_int(x);
      pPluginGod.cmdBuff.pushCmdData_int(y);
      pPluginGod.cmdBuff.pushCmdData_int(red);
      pPluginGod.cmdBuff.pushCmdData_int(green);
      pPluginGod.cmdBuff.pushCmdData_int(blue);
      pPluginGod.cmdBuff.pushCmdData_float(shininess);
      pPluginGod.cmdBuff.pushCmdData_int(specularRed);
      pPluginGod.cmdBuff.pushCmdData_int(specularGreen);
      pPluginGod.cmdBuff.pushCmdData_int(specularBlue);
      pPluginGod.cmdBuff.pushCmdData_String(path);
      pPluginGod.cmdBuff.pushCmd(33000 + ObjectType, this, IUnknown);
      if (pPluginGod.bAlwaysFlush) {
        pPluginGod.doCommandsvoid();
      }
    }
  }
  
  public void setPatchTileMaterial(int x, int y, int red, int green, int blue, float shininess, int specularRed, int specularGreen, int specularBlue)
  {
    setPatchTileMaterial(x, y, red, green, blue, shininess, specularRed, specularGreen, specularBlue, "/");
  }
}
