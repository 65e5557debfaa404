/*
 * Wraps a bitmap that lives on the plugin side. No method draws anything in Java; each one turns
 * its call into a command record in the shared pPluginGod.cmdBuff. Each full method locks cmdBuff,
 * reserves one command with allocCmdBuff and pushes its arguments in a fixed order. It then pushes
 * an opcode, a per-operation base plus ObjectType, together with this object and its IUnknown
 * handle. Setters and simple drawing flush only when bAlwaysFlush is set, while bulk copies,
 * string-driven drawing, destroy and a few others flush on every call, and getWidth and getHeight
 * flush and return an int.
 */
package oblario.webdriver.plugin.jwt;

/**
 * Relies on pPluginGod, ObjectType and IUnknown from JWTObject. IUnknown goes with every command,
 * and it is also pushed as data when another JWTBitmap is an argument.
 */
public class JWTBitmap extends JWTObject {
   /**
    * Queues one line command whose end points are pushed as x1, y1, x2, y2. The order of the
    * pushes is the order of the values in the command, so reordering them changes which value
    * lands in which slot.
    */
   public void drawLine(int x1, int y1, int x2, int y2) {
      // Holding the cmdBuff monitor across allocCmdBuff, the data pushes, pushCmd and the optional
      // flush keeps another thread from slipping its own values in between this command's data.
      synchronized(this.pPluginGod.cmdBuff) {
         // The second argument equals the number of data pushes that follow, here four, and every
         // full method in this class keeps that count in step. Adding or removing a pushed value
         // means changing it too.
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 4);
         this.pPluginGod.cmdBuff.pushCmdData_int(x1);
         this.pPluginGod.cmdBuff.pushCmdData_int(y1);
         this.pPluginGod.cmdBuff.pushCmdData_int(x2);
         this.pPluginGod.cmdBuff.pushCmdData_int(y2);
         // The opcode is the operation base plus ObjectType: with ObjectType 3, for example, a
         // line becomes 101403. Across this class the bases differ in steps of 100.
         this.pPluginGod.cmdBuff.pushCmd(101400 + this.ObjectType, this, this.IUnknown);
         // Without bAlwaysFlush this method does not flush, and the command is only left queued in
         // cmdBuff.
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Same pattern as drawLine, but with a rectangle's origin and size. A zero or negative width or
    * height is pushed as given, since nothing here checks it.
    */
   public void drawFillRect(int x, int y, int width, int height) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 4);
         this.pPluginGod.cmdBuff.pushCmdData_int(x);
         this.pPluginGod.cmdBuff.pushCmdData_int(y);
         this.pPluginGod.cmdBuff.pushCmdData_int(width);
         this.pPluginGod.cmdBuff.pushCmdData_int(height);
         this.pPluginGod.cmdBuff.pushCmd(101800 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Color channels are Java bytes, which are signed, so a channel of 200 must be passed as (byte)
    * 200 and is pushed as -56 with the same bit pattern.
    */
   public void setTextColor(byte r, byte g, byte b) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
         this.pPluginGod.cmdBuff.pushCmdData_byte(r);
         this.pPluginGod.cmdBuff.pushCmdData_byte(g);
         this.pPluginGod.cmdBuff.pushCmdData_byte(b);
         this.pPluginGod.cmdBuff.pushCmd(101100 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Same three-byte layout as setTextColor; only the base, 101500, tells them apart.
    */
   public void setDrawColor(byte r, byte g, byte b) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
         this.pPluginGod.cmdBuff.pushCmdData_byte(r);
         this.pPluginGod.cmdBuff.pushCmdData_byte(g);
         this.pPluginGod.cmdBuff.pushCmdData_byte(b);
         this.pPluginGod.cmdBuff.pushCmd(101500 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Same signed-byte layout again, with base 101200.
    */
   public void setTextBkColor(byte r, byte g, byte b) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
         this.pPluginGod.cmdBuff.pushCmdData_byte(r);
         this.pPluginGod.cmdBuff.pushCmdData_byte(g);
         this.pPluginGod.cmdBuff.pushCmdData_byte(b);
         this.pPluginGod.cmdBuff.pushCmd(101200 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Full form of the int-array copy: the array goes first, then eleven ints, giving the twelve
    * items reserved below. Unlike most setters it flushes on every call, so doCommandsvoid runs
    * before the method returns.
    */
   public void copyRectFromIntArray(int[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY, int destWidth, int destHeight, int alpha, int rgbMask, int flags) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 12);
         // Only the array reference is pushed here. Nothing in Java checks the position and size
         // values against buffer.length.
         this.pPluginGod.cmdBuff.pushCmdData_int_array(buffer);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcX);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcY);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcWidth);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcHeight);
         this.pPluginGod.cmdBuff.pushCmdData_int(destX);
         this.pPluginGod.cmdBuff.pushCmdData_int(destY);
         this.pPluginGod.cmdBuff.pushCmdData_int(destWidth);
         this.pPluginGod.cmdBuff.pushCmdData_int(destHeight);
         this.pPluginGod.cmdBuff.pushCmdData_int(alpha);
         this.pPluginGod.cmdBuff.pushCmdData_int(rgbMask);
         this.pPluginGod.cmdBuff.pushCmdData_int(flags);
         // Base 102300 keeps this apart from the byte-array copy at 102400, even for the same
         // ObjectType.
         this.pPluginGod.cmdBuff.pushCmd(102300 + this.ObjectType, this, this.IUnknown);
         this.pPluginGod.doCommandsvoid();
      }
   }

   /**
    * Each shorter overload drops one trailing parameter and passes -1 in its place, so this one is
    * the full call with flags -1.
    */
   public void copyRectFromIntArray(int[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY, int destWidth, int destHeight, int alpha, int rgbMask) {
      this.copyRectFromIntArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, destY, destWidth, destHeight, alpha, rgbMask, -1);
   }

   public void copyRectFromIntArray(int[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY, int destWidth, int destHeight, int alpha) {
      this.copyRectFromIntArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, destY, destWidth, destHeight, alpha, -1, -1);
   }

   public void copyRectFromIntArray(int[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY, int destWidth, int destHeight) {
      this.copyRectFromIntArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, destY, destWidth, destHeight, -1, -1, -1);
   }

   public void copyRectFromIntArray(int[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY, int destWidth) {
      this.copyRectFromIntArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, destY, destWidth, -1, -1, -1, -1);
   }

   /**
    * Example: copyRectFromIntArray(buf, 0, 0, 10, 10, 5, 5) reaches the full form with destWidth,
    * destHeight, alpha, rgbMask and flags all set to -1.
    */
   public void copyRectFromIntArray(int[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY) {
      this.copyRectFromIntArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, destY, -1, -1, -1, -1, -1);
   }

   /**
    * Pushes the character set before the family. Unlike setTextFace, it flushes on every call,
    * whatever bAlwaysFlush says.
    */
   public void setTextFamily(int neededCharSet, int family) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
         this.pPluginGod.cmdBuff.pushCmdData_int(neededCharSet);
         this.pPluginGod.cmdBuff.pushCmdData_int(family);
         this.pPluginGod.cmdBuff.pushCmd(100900 + this.ObjectType, this, this.IUnknown);
         this.pPluginGod.doCommandsvoid();
      }
   }

   /**
    * Two ints for one point, flushed only when bAlwaysFlush is set.
    */
   public void drawPixel(int x, int y) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
         this.pPluginGod.cmdBuff.pushCmdData_int(x);
         this.pPluginGod.cmdBuff.pushCmdData_int(y);
         this.pPluginGod.cmdBuff.pushCmd(101600 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Passes -1 for destY onward, so six of the full form's values become -1.
    */
   public void copyRectFromIntArray(int[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX) {
      this.copyRectFromIntArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, -1, -1, -1, -1, -1, -1);
   }

   public void copyRectFromIntArray(int[] buffer, int srcX, int srcY, int srcWidth, int srcHeight) {
      this.copyRectFromIntArray(buffer, srcX, srcY, srcWidth, srcHeight, -1, -1, -1, -1, -1, -1, -1);
   }

   public void copyRectFromIntArray(int[] buffer, int srcX, int srcY, int srcWidth) {
      this.copyRectFromIntArray(buffer, srcX, srcY, srcWidth, -1, -1, -1, -1, -1, -1, -1, -1);
   }

   public void copyRectFromIntArray(int[] buffer, int srcX, int srcY) {
      this.copyRectFromIntArray(buffer, srcX, srcY, -1, -1, -1, -1, -1, -1, -1, -1, -1);
   }

   public void copyRectFromIntArray(int[] buffer, int srcX) {
      this.copyRectFromIntArray(buffer, srcX, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1);
   }

   /**
    * With only the array given, all eleven position, size, alpha, mask and flag values are -1.
    */
   public void copyRectFromIntArray(int[] buffer) {
      this.copyRectFromIntArray(buffer, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1);
   }

   /**
    * The face name travels as one String data item, counted as one in allocCmdBuff.
    */
   public void setTextFace(String textfacename) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
         this.pPluginGod.cmdBuff.pushCmdData_String(textfacename);
         this.pPluginGod.cmdBuff.pushCmd(101000 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * A command with no data, reserved with a count of zero, that always flushes. This differs from
    * setColorKey, which flushes only under bAlwaysFlush.
    */
   public void unsetColorKey() {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
         this.pPluginGod.cmdBuff.pushCmd(100100 + this.ObjectType, this, this.IUnknown);
         this.pPluginGod.doCommandsvoid();
      }
   }

   /**
    * Byte-array twin of the int-array copy, with the same twelve-item layout and immediate flush.
    * Only the array push method and the base 102400 differ.
    */
   public void copyRectFromByteArray(byte[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY, int destWidth, int destHeight, int alpha, int rgbMask, int flags) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 12);
         // The byte array takes the first data slot, just as the int array does in the other copy.
         this.pPluginGod.cmdBuff.pushCmdData_byte_array(buffer);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcX);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcY);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcWidth);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcHeight);
         this.pPluginGod.cmdBuff.pushCmdData_int(destX);
         this.pPluginGod.cmdBuff.pushCmdData_int(destY);
         this.pPluginGod.cmdBuff.pushCmdData_int(destWidth);
         this.pPluginGod.cmdBuff.pushCmdData_int(destHeight);
         this.pPluginGod.cmdBuff.pushCmdData_int(alpha);
         this.pPluginGod.cmdBuff.pushCmdData_int(rgbMask);
         this.pPluginGod.cmdBuff.pushCmdData_int(flags);
         this.pPluginGod.cmdBuff.pushCmd(102400 + this.ObjectType, this, this.IUnknown);
         this.pPluginGod.doCommandsvoid();
      }
   }

   /**
    * These overloads mirror the int-array ones one for one, and each fills the omitted trailing
    * parameters with -1.
    */
   public void copyRectFromByteArray(byte[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY, int destWidth, int destHeight, int alpha, int rgbMask) {
      this.copyRectFromByteArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, destY, destWidth, destHeight, alpha, rgbMask, -1);
   }

   public void copyRectFromByteArray(byte[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY, int destWidth, int destHeight, int alpha) {
      this.copyRectFromByteArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, destY, destWidth, destHeight, alpha, -1, -1);
   }

   public void copyRectFromByteArray(byte[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY, int destWidth, int destHeight) {
      this.copyRectFromByteArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, destY, destWidth, destHeight, -1, -1, -1);
   }

   public void copyRectFromByteArray(byte[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY, int destWidth) {
      this.copyRectFromByteArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, destY, destWidth, -1, -1, -1, -1);
   }

   public void copyRectFromByteArray(byte[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX, int destY) {
      this.copyRectFromByteArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, destY, -1, -1, -1, -1, -1);
   }

   public void copyRectFromByteArray(byte[] buffer, int srcX, int srcY, int srcWidth, int srcHeight, int destX) {
      this.copyRectFromByteArray(buffer, srcX, srcY, srcWidth, srcHeight, destX, -1, -1, -1, -1, -1, -1);
   }

   /**
    * Sends a text string and an int color as two data items, then flushes at once.
    */
   public void drawLineWithString(String text, int color) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
         this.pPluginGod.cmdBuff.pushCmdData_String(text);
         this.pPluginGod.cmdBuff.pushCmdData_int(color);
         this.pPluginGod.cmdBuff.pushCmd(102000 + this.ObjectType, this, this.IUnknown);
         this.pPluginGod.doCommandsvoid();
      }
   }

   /**
    * Uses 0 for the color, not the -1 that the copy overloads pass.
    */
   public void drawLineWithString(String text) {
      this.drawLineWithString(text, 0);
   }

   public void copyRectFromByteArray(byte[] buffer, int srcX, int srcY, int srcWidth, int srcHeight) {
      this.copyRectFromByteArray(buffer, srcX, srcY, srcWidth, srcHeight, -1, -1, -1, -1, -1, -1, -1);
   }

   public void copyRectFromByteArray(byte[] buffer, int srcX, int srcY, int srcWidth) {
      this.copyRectFromByteArray(buffer, srcX, srcY, srcWidth, -1, -1, -1, -1, -1, -1, -1, -1);
   }

   public void copyRectFromByteArray(byte[] buffer, int srcX, int srcY) {
      this.copyRectFromByteArray(buffer, srcX, srcY, -1, -1, -1, -1, -1, -1, -1, -1, -1);
   }

   public void copyRectFromByteArray(byte[] buffer, int srcX) {
      this.copyRectFromByteArray(buffer, srcX, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1);
   }

   public void copyRectFromByteArray(byte[] buffer) {
      this.copyRectFromByteArray(buffer, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1);
   }

   /**
    * Pushes a command with no data and flushes at once, so doCommandsvoid has run by the time the
    * call returns.
    */
   public void destroy() {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
         this.pPluginGod.cmdBuff.pushCmd(101700 + this.ObjectType, this, this.IUnknown);
         this.pPluginGod.doCommandsvoid();
      }
   }

   /**
    * Takes three signed bytes, as setTextColor does. Unlike unsetColorKey, it flushes only under
    * bAlwaysFlush.
    */
   public void setColorKey(byte r, byte g, byte b) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
         this.pPluginGod.cmdBuff.pushCmdData_byte(r);
         this.pPluginGod.cmdBuff.pushCmdData_byte(g);
         this.pPluginGod.cmdBuff.pushCmdData_byte(b);
         this.pPluginGod.cmdBuff.pushCmd(100000 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Sends the bold value as one int, passed through unchanged.
    */
   public void setTextBold(int bold) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
         this.pPluginGod.cmdBuff.pushCmdData_int(bold);
         this.pPluginGod.cmdBuff.pushCmd(100500 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * The query runs inside the lock: pushCmd adds the request, then doCommandsint flushes and its
    * int becomes the return value. No other thread's command can be pushed between the request and
    * the reply.
    */
   public int getHeight() {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
         this.pPluginGod.cmdBuff.pushCmd(100300 + this.ObjectType, this, this.IUnknown);
         return this.pPluginGod.doCommandsint();
      }
   }

   /**
    * Passes -1 for rgbMask and flags; the other short copyRect overloads fill every omitted
    * trailing parameter the same way.
    */
   public void copyRect(JWTBitmap srcBitmap, int destX, int destY, int srcX, int srcY, int srcWidth, int srcHeight, int alpha) {
      this.copyRect(srcBitmap, destX, destY, srcX, srcY, srcWidth, srcHeight, alpha, -1, -1);
   }

   public void copyRect(JWTBitmap srcBitmap, int destX, int destY, int srcX, int srcY, int srcWidth, int srcHeight) {
      this.copyRect(srcBitmap, destX, destY, srcX, srcY, srcWidth, srcHeight, -1, -1, -1);
   }

   public void copyRect(JWTBitmap srcBitmap, int destX, int destY, int srcX, int srcY, int srcWidth) {
      this.copyRect(srcBitmap, destX, destY, srcX, srcY, srcWidth, -1, -1, -1, -1);
   }

   public void copyRect(JWTBitmap srcBitmap, int destX, int destY, int srcX, int srcY) {
      this.copyRect(srcBitmap, destX, destY, srcX, srcY, -1, -1, -1, -1, -1);
   }

   public void copyRect(JWTBitmap srcBitmap, int destX, int destY, int srcX) {
      this.copyRect(srcBitmap, destX, destY, srcX, -1, -1, -1, -1, -1, -1);
   }

   /**
    * Full copy from another bitmap, ten items: the source handle, then nine ints. The destination
    * position comes before the source rectangle, the reverse of the order in the array copies.
    */
   public void copyRect(JWTBitmap srcBitmap, int destX, int destY, int srcX, int srcY, int srcWidth, int srcHeight, int alpha, int rgbMask, int flags) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 10);
         // The source travels as its IUnknown handle rather than as the Java object. srcBitmap
         // must be non-null, or reading its handle here throws NullPointerException.
         this.pPluginGod.cmdBuff.pushCmdData_int(srcBitmap.IUnknown);
         this.pPluginGod.cmdBuff.pushCmdData_int(destX);
         this.pPluginGod.cmdBuff.pushCmdData_int(destY);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcX);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcY);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcWidth);
         this.pPluginGod.cmdBuff.pushCmdData_int(srcHeight);
         this.pPluginGod.cmdBuff.pushCmdData_int(alpha);
         this.pPluginGod.cmdBuff.pushCmdData_int(rgbMask);
         this.pPluginGod.cmdBuff.pushCmdData_int(flags);
         this.pPluginGod.cmdBuff.pushCmd(101900 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Example: copyRect(bmp, 10, 20) places the copy at 10, 20, with all seven source, alpha, mask
    * and flag values set to -1.
    */
   public void copyRect(JWTBitmap srcBitmap, int destX, int destY) {
      this.copyRect(srcBitmap, destX, destY, -1, -1, -1, -1, -1, -1, -1);
   }

   public void copyRect(JWTBitmap srcBitmap, int destX) {
      this.copyRect(srcBitmap, destX, -1, -1, -1, -1, -1, -1, -1, -1);
   }

   public void setTextItalic(int italic) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
         this.pPluginGod.cmdBuff.pushCmdData_int(italic);
         this.pPluginGod.cmdBuff.pushCmd(100700 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Only the source bitmap is given, so all nine remaining values are -1.
    */
   public void copyRect(JWTBitmap bitmap) {
      this.copyRect(bitmap, -1, -1, -1, -1, -1, -1, -1, -1, -1);
   }

   public void copyRect(JWTBitmap srcBitmap, int destX, int destY, int srcX, int srcY, int srcWidth, int srcHeight, int alpha, int rgbMask) {
      this.copyRect(srcBitmap, destX, destY, srcX, srcY, srcWidth, srcHeight, alpha, rgbMask, -1);
   }

   /**
    * Sends one String and flushes at once; Java does not parse the string's content.
    */
   public void drawPolygonWithString(String svgString) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
         this.pPluginGod.cmdBuff.pushCmdData_String(svgString);
         this.pPluginGod.cmdBuff.pushCmd(102200 + this.ObjectType, this, this.IUnknown);
         this.pPluginGod.doCommandsvoid();
      }
   }

   /**
    * Six ints in the order family, height, weight, italic, underline, strike-out. The shorter
    * overloads pass -999999 for each omitted value, not the -1 used by the copy methods.
    */
   public void setTextProperties(int newFamily, int newHeight, int newWeight, int newItalic, int newUnderline, int newStrikeOut) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 6);
         this.pPluginGod.cmdBuff.pushCmdData_int(newFamily);
         this.pPluginGod.cmdBuff.pushCmdData_int(newHeight);
         this.pPluginGod.cmdBuff.pushCmdData_int(newWeight);
         this.pPluginGod.cmdBuff.pushCmdData_int(newItalic);
         this.pPluginGod.cmdBuff.pushCmdData_int(newUnderline);
         this.pPluginGod.cmdBuff.pushCmdData_int(newStrikeOut);
         this.pPluginGod.cmdBuff.pushCmd(100800 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   public void setTextProperties(int newFamily, int newHeight, int newWeight, int newItalic, int newUnderline) {
      this.setTextProperties(newFamily, newHeight, newWeight, newItalic, newUnderline, -999999);
   }

   public void setTextProperties(int newFamily, int newHeight, int newWeight, int newItalic) {
      this.setTextProperties(newFamily, newHeight, newWeight, newItalic, -999999, -999999);
   }

   public void setTextProperties(int newFamily, int newHeight, int newWeight) {
      this.setTextProperties(newFamily, newHeight, newWeight, -999999, -999999, -999999);
   }

   public void setTextProperties(int newFamily, int newHeight) {
      this.setTextProperties(newFamily, newHeight, -999999, -999999, -999999, -999999);
   }

   /**
    * Example: setTextProperties(2) pushes 2 followed by five -999999 values.
    */
   public void setTextProperties(int newFamily) {
      this.setTextProperties(newFamily, -999999, -999999, -999999, -999999, -999999);
   }

   /**
    * Same request-and-reply pattern as getHeight, with base 100200.
    */
   public int getWidth() {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
         this.pPluginGod.cmdBuff.pushCmd(100200 + this.ObjectType, this, this.IUnknown);
         return this.pPluginGod.doCommandsint();
      }
   }

   /**
    * All six values are -999999 here.
    */
   public void setTextProperties() {
      this.setTextProperties(-999999, -999999, -999999, -999999, -999999, -999999);
   }

   /**
    * Sends the text height as one int, flushed only when bAlwaysFlush is set.
    */
   public void setTextHeight(int textHeight) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
         this.pPluginGod.cmdBuff.pushCmdData_int(textHeight);
         this.pPluginGod.cmdBuff.pushCmd(100600 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Two items: the texture's IUnknown handle, then reverseMask. The texture must be non-null,
    * since its handle is read here.
    */
   public void setTextureOpacityMask(JWTBitmap texture, int reverseMask) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
         this.pPluginGod.cmdBuff.pushCmdData_int(texture.IUnknown);
         this.pPluginGod.cmdBuff.pushCmdData_int(reverseMask);
         this.pPluginGod.cmdBuff.pushCmd(102500 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Uses 0 for reverseMask.
    */
   public void setTextureOpacityMask(JWTBitmap texture) {
      this.setTextureOpacityMask(texture, 0);
   }

   /**
    * A third color setter with the same signed-byte layout, base 101300.
    */
   public void setColor(byte r, byte g, byte b) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
         this.pPluginGod.cmdBuff.pushCmdData_byte(r);
         this.pPluginGod.cmdBuff.pushCmdData_byte(g);
         this.pPluginGod.cmdBuff.pushCmdData_byte(b);
         this.pPluginGod.cmdBuff.pushCmd(101300 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Pushes a single boolean and flushes on every call.
    */
   public void enableTextureTranslucency(boolean enable) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
         this.pPluginGod.cmdBuff.pushCmdData_boolean(enable);
         this.pPluginGod.cmdBuff.pushCmd(102600 + this.ObjectType, this, this.IUnknown);
         this.pPluginGod.doCommandsvoid();
      }
   }

   /**
    * Sends one String and flushes at once, as drawLineWithString does.
    */
   public void drawPixelWithString(String text) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
         this.pPluginGod.cmdBuff.pushCmdData_String(text);
         this.pPluginGod.cmdBuff.pushCmd(102100 + this.ObjectType, this, this.IUnknown);
         this.pPluginGod.doCommandsvoid();
      }
   }

   /**
    * Four items: the other bitmap's handle, then three ints. The bitmap must be non-null, and the
    * call flushes every time.
    */
   public void mapColorToBitmap(JWTBitmap bitmap, int color, int textColor, int textBkColor) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 4);
         this.pPluginGod.cmdBuff.pushCmdData_int(bitmap.IUnknown);
         this.pPluginGod.cmdBuff.pushCmdData_int(color);
         this.pPluginGod.cmdBuff.pushCmdData_int(textColor);
         this.pPluginGod.cmdBuff.pushCmdData_int(textBkColor);
         this.pPluginGod.cmdBuff.pushCmd(102700 + this.ObjectType, this, this.IUnknown);
         this.pPluginGod.doCommandsvoid();
      }
   }

   /**
    * Sends the underline value as one int with base 102800, flushed only under bAlwaysFlush.
    */
   public void setTextUnderline(int underline) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
         this.pPluginGod.cmdBuff.pushCmdData_int(underline);
         this.pPluginGod.cmdBuff.pushCmd(102800 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }

   /**
    * Mixed layout: two ints, then a String, three items in all, with the position ahead of the
    * text.
    */
   public void drawText(int x, int y, String text) {
      synchronized(this.pPluginGod.cmdBuff) {
         this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
         this.pPluginGod.cmdBuff.pushCmdData_int(x);
         this.pPluginGod.cmdBuff.pushCmdData_int(y);
         this.pPluginGod.cmdBuff.pushCmdData_String(text);
         this.pPluginGod.cmdBuff.pushCmd(100400 + this.ObjectType, this, this.IUnknown);
         if(this.pPluginGod.bAlwaysFlush) {
            this.pPluginGod.doCommandsvoid();
         }

      }
   }
}
