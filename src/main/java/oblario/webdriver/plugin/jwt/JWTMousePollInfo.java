package oblario.webdriver.plugin.jwt;

/**
 * Mickey and button values are held locally from construction, while the pixel conversions go
 * through the command buffer each time.
 */
public class JWTMousePollInfo extends JWTJavaClass {

	// Converts the x numbers of mickeys moved in the last polling interval
	// to a number of pixels.
	// X axis has negative numbers for mouse motion to the left.
	public  int getPixelX(int mickeys)
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_int(mickeys);
			pPluginGod.cmdBuff.pushCmd(210300+ObjectType,this,IUnknown);
			return pPluginGod.doCommandsint();
			}
	}
	/**
	 * The no-argument form always converts 0.
	 */
	public  int getPixelX() {return getPixelX(0);}
	/**
	 * Argument order is X, Y, Z, buttons, and each is stored once here without further conversion.
	 */
	public JWTMousePollInfo(int mickeyX,int mickeyY,int mickeyZ,int buttons) {
			MickeyX_cache = mickeyX;
			MickeyY_cache = mickeyY;
			MickeyZ_cache = mickeyZ;
			Buttons_cache = buttons;
	}
	public  int Buttons_cache;
	public  int MickeyZ_cache;
	public  int MickeyY_cache;
	public  int MickeyX_cache;
	/**
	 * Returns the value cached at construction, so it does not change unless the public field is
	 * written.
	 */
	public  int getMickeyY()
	{
			return MickeyY_cache;
	}
	public  int getButtons()
	{
			return Buttons_cache;
	}
	public  int getMickeyZ()
	{
			return MickeyZ_cache;
	}

	// Converts y numbers of mickeys moved in the last polling interval
	// to a number of pixels.
	// Y axis has positive numbers for mouse motion down.
	public  int getPixelY(int mickeys)
	{
		synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_int(mickeys);
			pPluginGod.cmdBuff.pushCmd(210400+ObjectType,this,IUnknown);
			return pPluginGod.doCommandsint();
		}
  }
  public  int getMickeyX()
  {
  		return MickeyX_cache;
  }
  /**
   * The no-argument form always converts 0.
   */
  public  int getPixelY() {return getPixelY(0);}
}
