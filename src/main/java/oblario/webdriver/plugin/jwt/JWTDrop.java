/*
 * Wraps a drop handle as commands for the plugin: each method locks the shared pPluginGod.cmdBuff,
 * reserves space, pushes its argument values, then pushes one command code (a base number plus
 * ObjectType) tagged with this object and its IUnknown. Queries and most setters run the buffer at
 * once through a typed doCommands call and return its result. setTextureRect, setVisible,
 * setZOrder, setPosition, setSize and detach run it only when bAlwaysFlush is set; otherwise their
 * commands wait in the buffer for the next call that runs it.
 */
package oblario.webdriver.plugin.jwt;

public class JWTDrop extends JWTObject
{
	public JWTDrop getDrop(int index)
	{
		// Holding the buffer lock from allocation through doCommandsJWTDrop keeps another thread
		// from pushing data or codes between this command's pieces, or from running the buffer
		// while it is half built.
		synchronized(pPluginGod.cmdBuff)
		{
			// The second argument equals the number of data values pushed next, here the single
			// index; every method in this class keeps that match, passing 0 when it pushes no
			// data.
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_int(index);
			// Data values go in before the command code, and the base, 90900 here, is offset by
			// ObjectType, so one base gives different codes for different object types.
			pPluginGod.cmdBuff.pushCmd(90900+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsJWTDrop(); 
		}
	}
	
	public void stubFunction(int value)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_int(value);
			// Sends value unchanged under base 91200 and always runs the buffer, so the call
			// returns only after doCommandsvoid.
			pPluginGod.cmdBuff.pushCmd(91200+ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid(); 
		}
	}
	
	public int getX()
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(90200+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint(); 
		}
	}
	public void setTextureRect(float left,float top,float right,float bottom)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 4);
			pPluginGod.cmdBuff.pushCmdData_float(left);
			pPluginGod.cmdBuff.pushCmdData_float(top);
			pPluginGod.cmdBuff.pushCmdData_float(right);
			pPluginGod.cmdBuff.pushCmdData_float(bottom);
			pPluginGod.cmdBuff.pushCmd(92200+ObjectType, this, IUnknown);
			// Without bAlwaysFlush the four floats and the code stay queued, and are carried out
			// only by the next doCommands call made through pPluginGod.
			if(pPluginGod.bAlwaysFlush)
				pPluginGod.doCommandsvoid();
		}
		
	}
	public void bringToFront()
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(91300+ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid(); 
		}
	}
	public void removeDrop(JWTDrop drop)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			// The other drop is sent only as its IUnknown handle, so drop must not be null.
			pPluginGod.cmdBuff.pushCmdData_int(drop.IUnknown);
			pPluginGod.cmdBuff.pushCmd(90700+ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid(); 
		}
	}
	public void setVisible(boolean visible)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_boolean(visible);
			pPluginGod.cmdBuff.pushCmd(91900+ObjectType, this, IUnknown);
			if(pPluginGod.bAlwaysFlush)
				pPluginGod.doCommandsvoid(); 
		}
	}
	/**
	 * The new drop comes back from doCommandsJWTDrop, which runs the buffer right away, so any
	 * setters still queued are run along with this command.
	 */
	public JWTDrop addDrop(JWTBitmap bitmap, int zpos)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 2);
			// bitmap and zpos are pushed in that order, matching the count of 2 given to
			// allocCmdBuff.
			pPluginGod.cmdBuff.pushCmdData_int(bitmap.IUnknown);
			pPluginGod.cmdBuff.pushCmdData_int(zpos);
			pPluginGod.cmdBuff.pushCmd(90600+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsJWTDrop(); 
		}
	}
	public JWTDrop addDrop(JWTBitmap bitmap)
	{
		// Passes -1 as zpos to the two-argument form.
		return addDrop(bitmap, -1);
	}
	public void setOpacity(int alpha)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_int(alpha);
			pPluginGod.cmdBuff.pushCmd(92300+ObjectType, this, IUnknown);
			// alpha is sent as given, with no range check on the Java side.
			pPluginGod.doCommandsvoid(); 
		}
	}
	public void attach(JWTBitmap bitmap)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			// Like removeDrop, only the bitmap's IUnknown handle crosses over, so bitmap must not
			// be null.
			pPluginGod.cmdBuff.pushCmdData_int(bitmap.IUnknown);
			pPluginGod.cmdBuff.pushCmd(91600+ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid(); 
		}
	}
	public JWTBitmap getBitmap()
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(91800+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsJWTBitmap(); 
		}
	}
	public void setFiltering(boolean filter)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_boolean(filter);
			pPluginGod.cmdBuff.pushCmd(92100+ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid(); 
		}
	}
	public void setFiltering()
	{
		setFiltering(true);
	}
	public int getY()
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(90300+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint(); 
		}
	}
	public void setZOrder(int zorder)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_int(zorder);
			pPluginGod.cmdBuff.pushCmd(91500+ObjectType, this, IUnknown);
			if(pPluginGod.bAlwaysFlush)
				pPluginGod.doCommandsvoid(); 
		}
	}
	public void setPosition(int x,int y)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 2);
			// x is pushed before y, and the values are sent in push order.
			pPluginGod.cmdBuff.pushCmdData_int(x);
			pPluginGod.cmdBuff.pushCmdData_int(y);
			pPluginGod.cmdBuff.pushCmd(91100+ObjectType, this, IUnknown);
			if(pPluginGod.bAlwaysFlush)
				pPluginGod.doCommandsvoid(); 
		}
	}
	public int getHeight()
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(90100+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint(); 
		}
	}
	public int getBitmapHeight()
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(90500+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint(); 
		}
	}
	public void setSize(int x,int y)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 2);
			pPluginGod.cmdBuff.pushCmdData_int(x);
			pPluginGod.cmdBuff.pushCmdData_int(y);
			pPluginGod.cmdBuff.pushCmd(91000+ObjectType, this, IUnknown);
			if(pPluginGod.bAlwaysFlush)
				pPluginGod.doCommandsvoid(); 
		}
	}
	public void sendToBack()
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(91400+ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid(); 
		}
	}
	
	public void detach()
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(91700+ObjectType, this, IUnknown);
			// Unlike attach, which always runs the buffer, detach stays queued unless bAlwaysFlush
			// is set.
			if(pPluginGod.bAlwaysFlush)
				pPluginGod.doCommandsvoid();  
		}
	}
	public int getDropCount()
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(90800+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint(); 
		}
	}
	public void make3d(boolean use3d)
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_boolean(use3d);
			pPluginGod.cmdBuff.pushCmd(92000+ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid(); 
		}
	}
	public void make3d()
	{
		// Same as passing true to make3d.
		make3d(true);
	}
	public int getWidth()
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(90000+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint(); 
		}
	}
	public int getBitmapWidth()
	{
		synchronized(pPluginGod.cmdBuff)
		{
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(90400+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint(); 
		}
	}

}
