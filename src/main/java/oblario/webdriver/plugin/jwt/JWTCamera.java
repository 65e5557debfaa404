package oblario.webdriver.plugin.jwt;

/**
 * Every method follows one pattern under the pPluginGod.cmdBuff lock: allocate room, push
 * arguments in the order the command expects, push the command id (base code plus ObjectType) with
 * this object's IUnknown, then run the buffer. Holding the lock across all steps keeps another
 * thread from interleaving its own data between them.
 */
public class JWTCamera extends JWTContainer
{
     /** Retrieves a particular Drop from this Camera. 
     * @param index Drop number
     * @return the Drop object
     */
    public JWTDrop getDrop (int index)
    {
        synchronized (pPluginGod.cmdBuff)
        {
            // The two numbers passed to allocCmdBuff must match what follows. Here that is one
            // command carrying one data value; a mismatch would misalign the buffer.
            pPluginGod.cmdBuff.allocCmdBuff (1, 1);
            pPluginGod.cmdBuff.pushCmdData_int (index);
            // The base code chooses the camera operation and ObjectType offsets it, so 70400 with
            // an ObjectType of 3 sends 70403. Keep each base code unique per operation.
            pPluginGod.cmdBuff.pushCmd (70400 + ObjectType, this, IUnknown);
            return pPluginGod.doCommandsJWTDrop ();
        }
    }
    
     /** Zoom should be set between 1 and 100.
     * <p>
     * Zoom changes the current FOV by (Field Of View/100) * Zoom.
     * If you WANT a 1-1 FOV change, Zoom to 100.
     * You can disable zooming by setting Zoom to 0.
     * 
     * 
     * @param zoom the camera's new zoom level
     */
    public void setZoom (int zoom)
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 1);
            pPluginGod.cmdBuff.pushCmdData_int (zoom);
            // The zoom value is forwarded as given, with no range check against the documented 1
            // to 100; 0 passes through unchanged as well.
            pPluginGod.cmdBuff.pushCmd (70000 + ObjectType, this, IUnknown);
            pPluginGod.doCommandsvoid ();
        }
    }
    
    /** Sets the viewport rectangle of the camera object.  
     * <p>
     * This automatically adjusts the camera aspect ratio.
     * <p>
     * <B>NOTE:</B>
     * If a camera uses multiple canvases, only the right and bottom OFFSET
     * are taken into consideration.  (I.e., if a canvas is 640x480 with an
     * X offset of 64 and a Y offset of 48 then the viewing rect is 704, 528)
     * <p>
     * If a camera uses 1 canvas, the left and top offsets are considered.
     * <p>
     * <B>The Canvas SIZE is ignored.</B>
     * <p>
     * If called on a JWTContainer object, all canvases connected to that JWTContainer
     * are modified.
     *
     * @param left viewport rect's leftmost pixel
     * @param top viewport rect's topmost pixel
     * @param right viewport rect's rightmost pixel (required)
     * @param bottom viewport rect's bottommost pixel (required)
     */
    public void setViewRect (int left, int top, int right, int bottom)
    {
        synchronized (pPluginGod.cmdBuff)
        {
            // Four data values, pushed left, top, right, bottom. Swapping any of the pushes below
            // would silently pass the wrong edges.
            pPluginGod.cmdBuff.allocCmdBuff (1, 4);
            pPluginGod.cmdBuff.pushCmdData_int (left);
            pPluginGod.cmdBuff.pushCmdData_int (top);
            pPluginGod.cmdBuff.pushCmdData_int (right);
            pPluginGod.cmdBuff.pushCmdData_int (bottom);
            pPluginGod.cmdBuff.pushCmd (70100 + ObjectType, this, IUnknown);
            pPluginGod.doCommandsvoid ();
        }
    }
    
    /** Pick an object from the scene associated with this camera.  
     * <p>
     * Must have specified a collision type via
     * JWTContainer.setCollisionObjectType (type).
     * <p>
     * If you are picking with a mouse, you probably want to supply that directly in 
     * Windows client coordinates (from the upper-left corner).  
     * @param x X coordinate of pick
     * @param y Y coordinate of pick
     * @return the CollisionInfo object created by the pick
     */
    public JWTCollisionInfo pick (int x, int y)
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 2);
            pPluginGod.cmdBuff.pushCmdData_int (x);
            pPluginGod.cmdBuff.pushCmdData_int (y);
            pPluginGod.cmdBuff.pushCmd (71300 + ObjectType, this, IUnknown);
            // The pick result is read straight back, so the flush happens here while the lock is
            // still held.
            return pPluginGod.doCommandsJWTCollisionInfo ();
        }
    }
    
    /** Returns a 3d vector corresponding to the supplied 
     * webdriver-Canvas coordinate data
     * @param x X coordinate of screen point
     * @param y Y coordinate of screen point
     * @param z Z coordinate of screen point
     * @return the 3D vector corresponding to 2D point supplied
     */
    public JWTVector3D screenPointToWorldPoint (int x, int y, float z)
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 3);
            pPluginGod.cmdBuff.pushCmdData_int (x);
            pPluginGod.cmdBuff.pushCmdData_int (y);
            // Mixed types are allowed in a single command: x and y go as ints and z as a float, in
            // that order.
            pPluginGod.cmdBuff.pushCmdData_float (z);
            pPluginGod.cmdBuff.pushCmd (71100 + ObjectType, this, IUnknown);
            return pPluginGod.doCommandsJWTVector3D ();
        }
    }
    
    /** This is applied to a Camera; it causes the camera to enter a suspended
     * state where it won't render anything.  This is faster than disabling
     * individual canvasses in a complex scene.  If all is true,
     * however, all canvasses attached to that camera will be suspended.
     * @param all true if all canvasses should be suspended
     * @return -1 On error, 0 on success
     */
    public int suspend (boolean all)
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 1);
            pPluginGod.cmdBuff.pushCmdData_boolean (all);
            pPluginGod.cmdBuff.pushCmd (70800 + ObjectType, this, IUnknown);
            return pPluginGod.doCommandsint ();
        }
    }
    
    /** This is applied to a Camera; it causes the camera to enter a suspended
     * state where it won't render anything.  This is faster than disabling
     * individual canvasses in a complex scene.
     * @return -1 On error, 0 on success
     */
    public int suspend ()
    {
        return suspend (false);
    }

    /** Sets the near clipping plane for the camera, and an optional far clipping
     * plane.
     * @param fNear Near clipping plane
     * @param fFar far clipping plane
     */
    public void setClipping (float fNear, float fFar)
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 2);
            pPluginGod.cmdBuff.pushCmdData_float (fNear);
            pPluginGod.cmdBuff.pushCmdData_float (fFar);
            pPluginGod.cmdBuff.pushCmd (71000 + ObjectType, this, IUnknown);
            pPluginGod.doCommandsvoid ();
        }
    }
    
    /** Sets the near clipping plane for the camera.
     * This plane defines a depth value near which objects won't be 
     * drawn.
     * <p>
     * The second clipping value is passed as 1.0.
     * @param fNear Near clipping plane
     */
    public void setClipping (float fNear)
    {
        // The far plane always receives 1.0f from this overload.
        setClipping (fNear, 1.0f);
    }

    /** Converts a 3d vector to a corresponding 2d screen coordinate, relative to this
     * camera object's viewport.
     * @return the 2D vector corresponding to 3D point specified
     */
    public JWTVector3D worldPointToScreenPoint (float x, float y, float z)
    {
        // Takes floats and returns a JWTVector3D even though the result is a 2D screen point.
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 3);
            pPluginGod.cmdBuff.pushCmdData_float (x);
            pPluginGod.cmdBuff.pushCmdData_float (y);
            pPluginGod.cmdBuff.pushCmdData_float (z);
            pPluginGod.cmdBuff.pushCmd (71200 + ObjectType, this, IUnknown);
            return pPluginGod.doCommandsJWTVector3D ();
        }
    }
    
    /** Remove a drop object from this camera.
     * @param drop The drop to be removed
     */
    public void removeDrop (JWTDrop drop)
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 1);
            // Only the drop's handle is sent; a null drop throws NullPointerException here, before
            // pushCmd, leaving the allocated slot without its command.
            pPluginGod.cmdBuff.pushCmdData_int (drop.IUnknown);
            pPluginGod.cmdBuff.pushCmd (70300 + ObjectType, this, IUnknown);
            // This is the only command in the class that may stay queued: it is flushed right away
            // only when bAlwaysFlush is set, otherwise it runs with the next doCommands call.
            if (pPluginGod.bAlwaysFlush)
                pPluginGod.doCommandsvoid ();
        }
    }
    
    /** Resume a camera that was previously suspended.
     * @return -1 On error, 0 on success
     */
    public int resume ()
    {
        synchronized (pPluginGod.cmdBuff)
        {
            // Zero data values; only the command itself is sent.
            pPluginGod.cmdBuff.allocCmdBuff (1, 0);
            pPluginGod.cmdBuff.pushCmd (70900 + ObjectType, this, IUnknown);
            return pPluginGod.doCommandsint ();
        }
    }
    
    /** Puts a drop object into this container.
     * @param bitmap the texture bitmap to be used for the Drop object
     * @param priority The priority of the Drop object
     * @return The created Drop object
     */
    public JWTDrop addDrop (JWTBitmap bitmap, boolean priority)
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 2);
            // The bitmap is sent by handle before the priority flag, and a null bitmap throws
            // before pushCmd.
            pPluginGod.cmdBuff.pushCmdData_int (bitmap.IUnknown);
            pPluginGod.cmdBuff.pushCmdData_boolean (priority);
            pPluginGod.cmdBuff.pushCmd (70200 + ObjectType, this, IUnknown);
            return pPluginGod.doCommandsJWTDrop ();
        }
    }
    
    /** This calls addDrop (drop, false);
     * @param bitmap The Bitmap to be used for the camera's drop object
     * @return  The created JWTDrop object
     */
    public JWTDrop addDrop (JWTBitmap bitmap)
    {
        // The one-argument form always adds a non-priority drop.
        return addDrop (bitmap, false);
    }
    
    /** Sets the camera's field of view.  Suggested values range between 30.0f
     * (telephoto lens) and 120.0f (wide-angle lens).
     * @param FOV The camera's new field of view
     */
    public void setFieldOfView (float FOV)
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 1);
            pPluginGod.cmdBuff.pushCmdData_float (FOV);
            pPluginGod.cmdBuff.pushCmd (70700 + ObjectType, this, IUnknown);
            pPluginGod.doCommandsvoid ();
        }
    }
    
    /** Retrieve number of drop objects in this camera.
     * @param priority If true, gets a count for priority Drop objects. If false,
     * gets a count for normal (non-priority) Drop objects.
     * @return number of drop objects in this camera
     */
    public int getDropCount (boolean priority)
    {
        synchronized (pPluginGod.cmdBuff)
        {
            pPluginGod.cmdBuff.allocCmdBuff (1, 1);
            pPluginGod.cmdBuff.pushCmdData_boolean (priority);
            pPluginGod.cmdBuff.pushCmd (70500 + ObjectType, this, IUnknown);
            // Normal and priority drops are counted separately, so getting the total takes two
            // calls.
            return pPluginGod.doCommandsint ();
        }
    }
    
    /** Retrieve the number of normal (non-priority) drop objects in this camera. 
     * @return number of drop objects in this camera
     */
    public int getDropCount ()
    {
        // This counts only normal drops, never priority ones.
        return getDropCount (false);
    }
    
}
