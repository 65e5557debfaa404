package oblario.webdriver.plugin.jwt;

/**
 * Each accessor follows one pattern: under the lock on pPluginGod.cmdBuff it reserves one command
 * plus its data slots, pushes any data, then the command code, and runs the buffer before
 * releasing the lock.
 */
public class JWTLight extends JWTContainer {

	// Returns and sets the constant attenuation of the Light
	public  float getConstantAttenuation()  // returns float
	{
			// Holding the buffer lock across alloc, push and run keeps commands from other threads
			// from interleaving with this one.
			synchronized(pPluginGod.cmdBuff){
			// allocCmdBuff(1,0) reserves one command with no data values, matching the single
			// pushCmd below.
			pPluginGod.cmdBuff.allocCmdBuff(1,0);
			// The command code is a per-operation base plus ObjectType, so the same base serves
			// every object type; 80100 names the constant-attenuation getter.
			pPluginGod.cmdBuff.pushCmd(80100+ObjectType,this,IUnknown);
			return pPluginGod.doCommandsfloat();
		}
	}
	// Returns and sets the quadratic attenuation of the Light
	public  float getQuadraticAttenuation()  // returns float
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,0);
			pPluginGod.cmdBuff.pushCmd(80400+ObjectType,this,IUnknown);
			return pPluginGod.doCommandsfloat();
		}
	}
	// Returns and sets the range of the Light
	public  float getRange()  // returns float
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,0);
			pPluginGod.cmdBuff.pushCmd(80500+ObjectType,this,IUnknown);
			return pPluginGod.doCommandsfloat();
		}
	}
	// Returns and sets the constant attenuation of the Light
		public  void setConstantAttenuation(float constant)
	{
			synchronized(pPluginGod.cmdBuff){
			// One command with one data value, so the slot count must change if another push is
			// added.
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			// The data value is pushed before the command that consumes it.
			pPluginGod.cmdBuff.pushCmdData_float(constant);
			pPluginGod.cmdBuff.pushCmd(80700+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	// Returns and sets the quadratic attenuation of the Light
		public  void setQuadraticAttenuation(float quad)
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_float(quad);
			pPluginGod.cmdBuff.pushCmd(81000+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	// Returns and sets the range of the Light
		public  void setRange(float distance)
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_float(distance);
			pPluginGod.cmdBuff.pushCmd(81100+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	// Returns TRUE if the light is static
	public  boolean isStatic()  // returns boolean
	{
			// The result comes from doCommandsboolean, so this is the only getter here that runs
			// the buffer as a boolean.
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,0);
			pPluginGod.cmdBuff.pushCmd(81500+ObjectType,this,IUnknown);
			return pPluginGod.doCommandsboolean();
		}
	}
	
	// Returns and sets the penumbra (for spotlights)
	public  float getPenumbra()  // returns float
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,0);
			pPluginGod.cmdBuff.pushCmd(80300+ObjectType,this,IUnknown);
			return pPluginGod.doCommandsfloat();
		}
	}
	// Returns and sets the umbra (for spotlights)
	public  float getUmbra()  // returns float
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,0);
			pPluginGod.cmdBuff.pushCmd(80600+ObjectType,this,IUnknown);
			return pPluginGod.doCommandsfloat();
			}
	}
	// Returns and sets the color of the Light
	public  void setColor(int nRed,int nGreen,
								int nBlue)
	{
			synchronized(pPluginGod.cmdBuff){
			// Three data slots for the three color components, pushed red, green, blue; changing
			// the order changes which component each value lands in.
			pPluginGod.cmdBuff.allocCmdBuff(1,3);
			pPluginGod.cmdBuff.pushCmdData_int(nRed);
			pPluginGod.cmdBuff.pushCmdData_int(nGreen);
			pPluginGod.cmdBuff.pushCmdData_int(nBlue);
			pPluginGod.cmdBuff.pushCmd(80000+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	// Returns and sets the penumbra (for spotlights)
		public  void setPenumbra(float radians)
		{
		synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_float(radians);
			pPluginGod.cmdBuff.pushCmd(80900+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	// Returns and sets the umbra (for spotlights)
		public  void setUmbra(float radians)
		{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_float(radians);
			pPluginGod.cmdBuff.pushCmd(81200+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
			}
		}
	// Returns and sets the linear attenuation of the Light
	public  float getLinearAttenuation()  // returns float
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,0);
			pPluginGod.cmdBuff.pushCmd(80200+ObjectType,this,IUnknown);
			return pPluginGod.doCommandsfloat();
			}
	}
	// Returns and sets the linear attenuation of the Light
	public  void setLinearAttenuation(float linear)
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_float(linear);
			pPluginGod.cmdBuff.pushCmd(80800+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	// Sets the light mask of the Light.
	// Lights will only light objects that match their light mask.
		public  void setLightMask(int mask)
		{
		// The mask is passed as an int, unlike the float setters around it.
		synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_int(mask);
			pPluginGod.cmdBuff.pushCmd(81600+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	// Retrieves the light mask of the Light.
	// Lights will only light objects that match their light mask.
	public  int getLightMask()
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,0);
			pPluginGod.cmdBuff.pushCmd(81700+ObjectType,this,IUnknown);
			return pPluginGod.doCommandsint();
		}
	}
}
