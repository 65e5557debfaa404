/*
 * Forwards each visualizer operation to a plugin command buffer reached through the inherited
 * pPluginGod. Every method locks pPluginGod.cmdBuff and reserves room for one command and its data
 * values. It then pushes the data in parameter order and pushes a command code, an operation base
 * plus the inherited ObjectType, together with this object and IUnknown. Last, it runs the buffer
 * with the doCommands variant whose type matches the method's return value. Holding the lock from
 * reserve to run keeps another thread's command from landing in between, and the shorter overloads
 * only fill in default arguments.
 */
package oblario.webdriver.plugin.jwt;

public class JWTVisualizer extends JWTJavaClass
{
	public boolean updateProperties()
	{ 
		synchronized (pPluginGod.cmdBuff) 
		{
			// The second argument is the count of data values; in every method here it equals the
			// number of pushCmdData calls that follow, so a new parameter needs a matching count.
			pPluginGod.cmdBuff.allocCmdBuff(1,0);
			// Each method uses its own base, from 180000 to 181000 in steps of 100, so the base
			// selects the operation and ObjectType is added on top.
			pPluginGod.cmdBuff.pushCmd(180800+ObjectType, this, IUnknown);
			// The result is returned while the lock is still held, so no other caller can refill
			// the buffer before the command has run.
			return pPluginGod.doCommandsboolean();
		}
	}
	
	
	
	// pull vector index, left channel level, right channel level
	public void updateData(int VectorIndex, float iLevelLeft, String zLevelRight)
	{
		synchronized (pPluginGod.cmdBuff) 
		{
			pPluginGod.cmdBuff.allocCmdBuff(1,3);
			pPluginGod.cmdBuff.pushCmdData_int(VectorIndex);
			pPluginGod.cmdBuff.pushCmdData_float(iLevelLeft);
			// The third value goes out as a String, after the int index and the float left level.
			pPluginGod.cmdBuff.pushCmdData_String(zLevelRight);
			pPluginGod.cmdBuff.pushCmd(180200+ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	
	public void setBinFreq(int vecindex, float freq)
	{
		synchronized (pPluginGod.cmdBuff) 
		{
			pPluginGod.cmdBuff.allocCmdBuff(1,2);
			pPluginGod.cmdBuff.pushCmdData_int(vecindex);
			pPluginGod.cmdBuff.pushCmdData_float(freq);
			pPluginGod.cmdBuff.pushCmd(180300+ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	
	public float getBinFreq(int vecindex)
	{
		synchronized (pPluginGod.cmdBuff) 
		{
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_int(vecindex);
			pPluginGod.cmdBuff.pushCmd(180400+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsfloat();
		}
	}
	
	public String getBinDataAsString(int vectorIndex, int options)
	{
		synchronized (pPluginGod.cmdBuff) 
		{
			pPluginGod.cmdBuff.allocCmdBuff(1,2);
			pPluginGod.cmdBuff.pushCmdData_int(vectorIndex);
			pPluginGod.cmdBuff.pushCmdData_int(options);
			pPluginGod.cmdBuff.pushCmd(180100+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsString();
		}
	}
	
	
	public int getPlaybackPosition()
	{
		synchronized (pPluginGod.cmdBuff) 
		{
			pPluginGod.cmdBuff.allocCmdBuff(1,0);
			pPluginGod.cmdBuff.pushCmd(180600+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint();
		}
	}
	
	
	public String getInfo(int requestType)
	{
		synchronized (pPluginGod.cmdBuff) 
		{
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_int(requestType);
			pPluginGod.cmdBuff.pushCmd(180500+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsString();
		}
	}
	
	public int getPlaybackLength()
	{
		synchronized (pPluginGod.cmdBuff) 
		{
			pPluginGod.cmdBuff.allocCmdBuff(1,0);
			pPluginGod.cmdBuff.pushCmd(180700+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint();
		}
	}
	
	public void setReceiverInfo(String ip, int theUDPport, int NumberOfVectors, int visOrPlaylist)
	{
		synchronized (pPluginGod.cmdBuff) 
		{
			pPluginGod.cmdBuff.allocCmdBuff(1,4);
			pPluginGod.cmdBuff.pushCmdData_String(ip);
			pPluginGod.cmdBuff.pushCmdData_int(theUDPport);
			pPluginGod.cmdBuff.pushCmdData_int(NumberOfVectors);
			pPluginGod.cmdBuff.pushCmdData_int(visOrPlaylist);
			pPluginGod.cmdBuff.pushCmd(181000+ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	
	public void setReceiverInfo(String ip, int theUDPport, int NumberOfVectors)
	{
		// Omitted trailing values are sent as 0; every shorter overload ends in the four-argument
		// version.
		setReceiverInfo(ip, theUDPport, NumberOfVectors,0);
	}
	
	public void setReceiverInfo(String ip, int theUDPport)
	{
		setReceiverInfo(ip, theUDPport,0,0);
	}
	
	public void setReceiverInfo(String ip)
	{
		setReceiverInfo(ip,0,0,0);
	}
	

	public float getBinData(int bindex)
	{
		synchronized (pPluginGod.cmdBuff) 
		{
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_int(bindex);
			pPluginGod.cmdBuff.pushCmd(180000+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsfloat();
		}
	}
	
	public String getPropertyAsString(String name, int WhichBand)
	{
		
		synchronized (pPluginGod.cmdBuff) 
		{
			pPluginGod.cmdBuff.allocCmdBuff(1,2);
			pPluginGod.cmdBuff.pushCmdData_String(name);
			pPluginGod.cmdBuff.pushCmdData_int(WhichBand);
			pPluginGod.cmdBuff.pushCmd(180900+ObjectType, this, IUnknown);
			return pPluginGod.doCommandsString();
		}
	}
	
	public String getPropertyAsString(String name)
	{
		// WhichBand defaults to 1 here, whereas the setReceiverInfo overloads default their ints
		// to 0.
		return (getPropertyAsString(name,1));
	}
}
