package oblario.webdriver.plugin.jwt;

/**
 * Read-only view of a collision result held by the plugin. Each getter sends a single no-argument
 * command and waits for the answer, so every call goes out fresh and nothing is cached on the Java
 * side.
 */
public class JWTCollisionInfo extends JWTJavaClass
{
    /** Retrieves the object attached to the cursor represented by this
     * collision info.
     * @return JWTObject attached to the cursor
     */
    public JWTObject getAttachedObject ()
    {
        synchronized (pPluginGod.cmdBuff)
        {
            // allocCmdBuff(1, 0) means one command with no data values.
            pPluginGod.cmdBuff.allocCmdBuff (1, 0);
            pPluginGod.cmdBuff.pushCmd (160100+ObjectType, this, IUnknown);
            return pPluginGod.doCommandsJWTObject ();
        }
    }
    
    /** Retrieves the position at the end of a collision response.
     * @return The new position
     */
    public JWTVector3D getNewPosition ()
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 0);
            // The base codes 160000 to 160400 are in a separate range from the camera's 70000
            // family. Here 160200 corresponds to getNewPosition.
            pPluginGod.cmdBuff.pushCmd (160200+ObjectType, this, IUnknown);
            return pPluginGod.doCommandsJWTVector3D ();
        }
    }
    
    /** Retrieves the distance to the impact point.
     * @return distance to the impact point
     */
    public float getImpactDistance ()
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 0);
            pPluginGod.cmdBuff.pushCmd (160400+ObjectType, this, IUnknown);
            return pPluginGod.doCommandsfloat ();
        }
    }
    
    /** Retrieves the normal at the point of the impact
     * @return The normal at the point of the impact
     */
    public JWTVector3D getImpactNormal ()
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 0);
            // 160300 belongs to the normal and 160400 to the distance, so the method order does
            // not follow the code order. Match codes by value, never by position.
            pPluginGod.cmdBuff.pushCmd (160300+ObjectType, this, IUnknown);
            return pPluginGod.doCommandsJWTVector3D ();
        }
    }
    
    /** Retrieves the object which this collision info is associated with.
     * @return The object which the collision info is associated with
     */
    public JWTObject getHitObject ()
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 0);
            pPluginGod.cmdBuff.pushCmd (160000+ObjectType, this, IUnknown);
            return pPluginGod.doCommandsJWTObject ();
        }
    }
    
}
