/*
 * Queues scene-object commands for a plugin and, for the getters, reads back a typed result. Every
 * method follows one pattern. It locks the shared pPluginGod.cmdBuff, reserves space with
 * allocCmdBuff(1, n), pushes n data words in a fixed order, and then calls pushCmd with an opcode
 * of a base in the 40000–44700 range plus ObjectType. Setters flush only when
 * pPluginGod.bAlwaysFlush is set. Getters always flush through a typed doCommands call inside the
 * lock to obtain their result.
 */
package oblario.webdriver.plugin.jwt;

/**
 * pPluginGod, ObjectType and IUnknown are fields from JWTObject. Every command carries this
 * object's ObjectType in its opcode and its IUnknown value as the target.
 */
public class JWTContainer extends JWTObject {

    /**
     * Pushes six floats in the order fx, fy, fz, fu, fv, fw under opcode 43900 plus ObjectType.
     * This is the same layout setOrientationVector uses with base 40900.
     */
    public void setAbsoluteOrientationVector(float fx, float fy, float fz, float fu, float fv, float fw) {
        // Locking the buffer keeps the alloc, the pushes, pushCmd and any flush together, so
        // another thread using the same buffer cannot interleave its words into this command.
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            // The second argument matches the number of data words pushed before pushCmd, here 6.
            // Each method in this class keeps the two in step, so adding a pushed value means
            // raising this count too.
            pPluginGod.cmdBuff.allocCmdBuff(1,6);
            pPluginGod.cmdBuff.pushCmdData_float(fx);
            pPluginGod.cmdBuff.pushCmdData_float(fy);
            pPluginGod.cmdBuff.pushCmdData_float(fz);
            pPluginGod.cmdBuff.pushCmdData_float(fu);
            pPluginGod.cmdBuff.pushCmdData_float(fv);
            pPluginGod.cmdBuff.pushCmdData_float(fw);
            // The opcode is the base plus ObjectType. For example, with ObjectType 3 this sends
            // 43903.
            pPluginGod.cmdBuff.pushCmd(43900 + ObjectType, this, IUnknown);
            // Without bAlwaysFlush the command stays in the buffer until some later doCommands
            // call is made on pPluginGod.
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Sends one int word under base 42500. getPickPriority reads the value back under base 42600.
     */
    public void setPickPriority(int priority) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,1);
            pPluginGod.cmdBuff.pushCmdData_int(priority);
            pPluginGod.cmdBuff.pushCmd(42500 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Three float words, x then y then z, under base 40400. Unlike setPosition (base 40000), this
     * is a separate opcode that takes the same three-word layout.
     */
    public void moveBy(float fx, float fy, float fz) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,3);
            pPluginGod.cmdBuff.pushCmdData_float(fx);
            pPluginGod.cmdBuff.pushCmdData_float(fy);
            pPluginGod.cmdBuff.pushCmdData_float(fz);
            pPluginGod.cmdBuff.pushCmd(40400 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Five data words: the angle first, then the three axis floats, then coordMap as an int. The
     * order differs from setOrientation and setConstantRotation, which put the angle last.
     */
    public void setRotation(float fAngle, float fx, float fy, float fz, int coordMap) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,5);
            pPluginGod.cmdBuff.pushCmdData_float(fAngle);
            pPluginGod.cmdBuff.pushCmdData_float(fx);
            pPluginGod.cmdBuff.pushCmdData_float(fy);
            pPluginGod.cmdBuff.pushCmdData_float(fz);
            pPluginGod.cmdBuff.pushCmdData_int(coordMap);
            pPluginGod.cmdBuff.pushCmd(41200 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }
    /**
     * Omitting coordMap sends 0 as its fifth word.
     */
    public void setRotation(float fAngle, float fx, float fy, float fz) {
        setRotation(fAngle,fx,fy,fz,0);
    }

    /**
     * Pushes no data words. The result comes from doCommandsJWTVector3D, which is called while the
     * lock is still held.
     */
    public JWTVector3D getOrientationUp() {
        JWTVector3D value = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(40800 + ObjectType, this, IUnknown);
            // Reading the result inside the synchronized block ensures the value belongs to this
            // command and not to one pushed by another thread after the lock was released.
            value = pPluginGod.doCommandsJWTVector3D();
        }
        return value;
    }

    /**
     * Axis first, then the angle, as four floats under base 40500. setAbsoluteOrientation uses the
     * same layout with base 43500.
     */
    public void setOrientation(float fx, float fy, float fz, float fangle) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,4);
            pPluginGod.cmdBuff.pushCmdData_float(fx);
            pPluginGod.cmdBuff.pushCmdData_float(fy);
            pPluginGod.cmdBuff.pushCmdData_float(fz);
            pPluginGod.cmdBuff.pushCmdData_float(fangle);
            pPluginGod.cmdBuff.pushCmd(40500 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * A boolean is pushed as one data word, matching allocCmdBuff(1,1). getVisible reads the state
     * back under base 43000.
     */
    public void setVisible(boolean bVisible) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,1);
            pPluginGod.cmdBuff.pushCmdData_boolean(bVisible);
            pPluginGod.cmdBuff.pushCmd(42900 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }
    /**
     * Returning from inside the synchronized block still releases the lock, after doCommandsint
     * has produced the value.
     */
    public int getPickPriority() {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(42600 + ObjectType, this, IUnknown);
            return pPluginGod.doCommandsint();
        }
    }

    /**
     * Reads back under base 41100 what setConstantRotation sends under base 41000, as a
     * JWTOrientation3D.
     */
    public JWTOrientation3D getConstantRotation() {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(41100 + ObjectType, this, IUnknown);
            return pPluginGod.doCommandsJWTOrientation3D();
        }
    }

    /**
     * Same axis-then-angle order as setOrientation: fx, fy, fz, f_angle.
     */
    public void setConstantRotation(float fx, float fy, float fz, float f_angle) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,4);
            pPluginGod.cmdBuff.pushCmdData_float(fx);
            pPluginGod.cmdBuff.pushCmdData_float(fy);
            pPluginGod.cmdBuff.pushCmdData_float(fz);
            pPluginGod.cmdBuff.pushCmdData_float(f_angle);
            pPluginGod.cmdBuff.pushCmd(41000 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Queries under base 41900 and returns whatever doCommandsJWTObject yields for that command.
     */
    public JWTObject getAttached() {
        JWTObject object;
            final JWT.CmdBuff cb = pPluginGod.cmdBuff;
            synchronized(cb) {
                pPluginGod.cmdBuff.allocCmdBuff(1,0);
                pPluginGod.cmdBuff.pushCmd(41900 + ObjectType, this, IUnknown);
                object =  pPluginGod.doCommandsJWTObject();
            }
            return object;
    }

    /**
     * Sends the IUnknown value of the object being attached as the single data word. This object's
     * own IUnknown goes in pushCmd as the target.
     */
    public void attach(JWTObject attachThis) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,1);

            // A null attachThis throws a NullPointerException here, after allocCmdBuff has already
            // been called.
            pPluginGod.cmdBuff.pushCmdData_int(attachThis.IUnknown);
            pPluginGod.cmdBuff.pushCmd(41600 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }

    }
    /**
     * Takes no data words. The opcode base 41800 and the target IUnknown are the whole command.
     */
    public void detach() {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);

            pPluginGod.cmdBuff.pushCmd(41800 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * The target is sent by handle, followed by lookUpAxis, which makes two data words to match
     * allocCmdBuff(1,2). target must be non-null.
     */
    public void setLookAt(JWTContainer target, int lookUpAxis) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,2);

            pPluginGod.cmdBuff.pushCmdData_int(target.IUnknown);
            pPluginGod.cmdBuff.pushCmdData_int(lookUpAxis);
            pPluginGod.cmdBuff.pushCmd(41300 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }

    }

    /**
     * Omitting lookUpAxis sends 0 as the second data word.
     */
    public void setLookAt(JWTContainer target) {
        setLookAt(target, 0);
    }

    /**
     * Zero-data command under base 41400, which pairs with setLookAt's base 41300.
     */
    public void unsetLookAt() {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);

            pPluginGod.cmdBuff.pushCmd(41400 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Returns the container that doCommandsJWTContainer yields for base 41500.
     */
    public JWTContainer getLookAt() {
        JWTContainer ret = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);

            pPluginGod.cmdBuff.pushCmd(41500 + ObjectType, this, IUnknown);
            ret = pPluginGod.doCommandsJWTContainer();
        }
        return ret;
    }

    /**
     * Same four-float layout as setOrientation (fx, fy, fz, fangle) but under base 43500.
     */
    public void setAbsoluteOrientation(float fx, float fy, float fz, float fangle) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,4);
            pPluginGod.cmdBuff.pushCmdData_float(fx);
            pPluginGod.cmdBuff.pushCmdData_float(fy);
            pPluginGod.cmdBuff.pushCmdData_float(fz);
            pPluginGod.cmdBuff.pushCmdData_float(fangle);
            pPluginGod.cmdBuff.pushCmd(43500 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Three scale factors under base 42200. setAbsoluteScale sends the same layout under base
     * 42300.
     */
    public void setScale(float fsx, float fsy, float fsz) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,3);
            pPluginGod.cmdBuff.pushCmdData_float(fsx);
            pPluginGod.cmdBuff.pushCmdData_float(fsy);
            pPluginGod.cmdBuff.pushCmdData_float(fsz);
            pPluginGod.cmdBuff.pushCmd(42200 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Uniform form. For example, setScale(2f) pushes 2, 2, 2 under base 42200.
     */
    public void setScale(float fscalexyz) {setScale(fscalexyz,fscalexyz,fscalexyz);}

    /**
     * Absolute counterpart of setScale with an identical three-float layout and base 42300.
     */
    public void setAbsoluteScale(float fsx, float fsy, float fsz) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,3);
            pPluginGod.cmdBuff.pushCmdData_float(fsx);
            pPluginGod.cmdBuff.pushCmdData_float(fsy);
            pPluginGod.cmdBuff.pushCmdData_float(fsz);
            pPluginGod.cmdBuff.pushCmd(42300 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Repeats the single factor for all three axes, exactly as setScale(float) does.
     */
    public void setAbsoluteScale(float fscalexyz) { setAbsoluteScale(fscalexyz,fscalexyz,fscalexyz); }

    /**
     * Zero-data command under base 42400.
     */
    public void setScaleTare() {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);

            pPluginGod.cmdBuff.pushCmd(42400 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * One boolean word under base 42700. isHighlighted queries under base 42800.
     */
    public void highlight(boolean bHighlight) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,1);
            pPluginGod.cmdBuff.pushCmdData_boolean(bHighlight);
            pPluginGod.cmdBuff.pushCmd(42700 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * isit starts as false, but it is always overwritten by doCommandsboolean before the return.
     */
    public boolean isHighlighted() {
        boolean isit = false;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(42800 + ObjectType, this, IUnknown);
            isit = pPluginGod.doCommandsboolean();
        }
        return isit;
    }

    /**
     * Reads back the flag that setVisible sends, using base 43000 against the setter's base 42900.
     */
    public boolean getVisible() {
        boolean isit = false;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(43000 + ObjectType, this, IUnknown);
            isit = pPluginGod.doCommandsboolean();
        }
        return isit;
    }


    /**
     * Getter base 40700, paired with setOrientationVector's base 40900.
     */
    public JWTVector3D getOrientationVector() {
        JWTVector3D value = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(40700 + ObjectType, this, IUnknown);
            value = pPluginGod.doCommandsJWTVector3D();
        }
        return value;
    }

    /**
     * Six floats in the same order as setAbsoluteOrientationVector, but under the relative base
     * 40900.
     */
    public void setOrientationVector(float fx, float fy, float fz, float fu, float fv, float fw) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,6);
            pPluginGod.cmdBuff.pushCmdData_float(fx);
            pPluginGod.cmdBuff.pushCmdData_float(fy);
            pPluginGod.cmdBuff.pushCmdData_float(fz);
            pPluginGod.cmdBuff.pushCmdData_float(fu);
            pPluginGod.cmdBuff.pushCmdData_float(fv);
            pPluginGod.cmdBuff.pushCmdData_float(fw);
            pPluginGod.cmdBuff.pushCmd(40900 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Returns a JWTOrientation3D for base 40600, the orientation counterpart of setOrientation's
     * base 40500.
     */
    public JWTOrientation3D getOrientation() {
        JWTOrientation3D value = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(40600 + ObjectType, this, IUnknown);
            value = pPluginGod.doCommandsJWTOrientation3D();
        }
        return value;
    }

    /**
     * Each string getter in this class pushes no data and differs only in its base: 43100
     * position, 43200 absolute position, 43300 orientation vector, 43400 orientation up.
     */
    public String getOrientationUpAsString() {
        String os = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(43400 + ObjectType, this, IUnknown);
            os = pPluginGod.doCommandsString();
        }
        return os;
    }


    /**
     * String form of getPosition, under base 43100 rather than 40100.
     */
    public String getPositionAsString() {
        String os = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(43100 + ObjectType, this, IUnknown);
            os = pPluginGod.doCommandsString();
        }
        return os;
    }
    /**
     * String form of getAbsolutePosition, under base 43200 rather than 40300.
     */
    public String getAbsolutePositionAsString() {
        String os = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(43200 + ObjectType, this, IUnknown);
            os = pPluginGod.doCommandsString();
        }
        return os;
    }


    /**
     * String form of the orientation vector, under base 43300.
     */
    public String getOrientationVectorAsString() {
        String os = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(43300 + ObjectType, this, IUnknown);
            os = pPluginGod.doCommandsString();
        }
        return os;
    }

    /**
     * Vector getter under base 40100, reading what setPosition sends under base 40000.
     */
    public JWTVector3D getPosition() {
        JWTVector3D ret = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(40100 + ObjectType, this, IUnknown);
            ret = pPluginGod.doCommandsJWTVector3D();
        }
        return ret;
    }
    /**
     * Absolute counterpart under base 40300, paired with setAbsolutePosition's base 40200.
     */
    public JWTVector3D getAbsolutePosition() {
        JWTVector3D ret = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(40300 + ObjectType, this, IUnknown);
            ret = pPluginGod.doCommandsJWTVector3D();
        }
        return ret;
    }

    /**
     * Base 40000 is the lowest opcode base in this class. The data is x, y, z as three floats.
     */
    public void setPosition(float x, float y, float z) {

        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,3);
            pPluginGod.cmdBuff.pushCmdData_float(x);
            pPluginGod.cmdBuff.pushCmdData_float(y);
            pPluginGod.cmdBuff.pushCmdData_float(z);
            pPluginGod.cmdBuff.pushCmd(40000 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();

        }
    }

    /**
     * Same three-float layout as setPosition, under base 40200.
     */
    public void setAbsolutePosition(float x, float y, float z) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,3);
            pPluginGod.cmdBuff.pushCmdData_float(x);
            pPluginGod.cmdBuff.pushCmdData_float(y);
            pPluginGod.cmdBuff.pushCmdData_float(z);
            pPluginGod.cmdBuff.pushCmd(40200 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Absolute orientation vector read under base 43700, separate from getOrientationVector's base
     * 40700.
     */
    public JWTVector3D getAbsoluteOrientationVector() {
        JWTVector3D ret = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(43700 + ObjectType, this, IUnknown);
            ret = pPluginGod.doCommandsJWTVector3D();
        }
        return ret;
    }

    /**
     * Absolute orientation up read under base 43800, separate from getOrientationUp's base 40800.
     */
    public JWTVector3D getAbsoluteOrientationUp() {
        JWTVector3D ret = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(43800 + ObjectType, this, IUnknown);
            ret = pPluginGod.doCommandsJWTVector3D();
        }
        return ret;
    }

    /**
     * Pushes two boolean words, bWorldSpace then bIncludeChildren, and reads the JWTVector3D
     * result inside the lock.
     */
    public JWTVector3D getGeometryExtents(boolean bWorldSpace, boolean bIncludeChildren) {
        JWTVector3D ret = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,2);
            pPluginGod.cmdBuff.pushCmdData_boolean(bWorldSpace);
            pPluginGod.cmdBuff.pushCmdData_boolean(bIncludeChildren);
            pPluginGod.cmdBuff.pushCmd(44700 + ObjectType, this, IUnknown);
            ret = pPluginGod.doCommandsJWTVector3D();
        }
        return ret;
    }

    /**
     * Omitting bIncludeChildren sends false as the second word.
     */
    public JWTVector3D getGeometryExtents(boolean bWorldSpace) {return getGeometryExtents(bWorldSpace,false);}

    /**
     * Data order is the bitmap object's handle, then width, height, coverage and vflip, which
     * makes five words. bitmap must be non-null.
     */
    public void attachBitmap(JWTObject bitmap, float width, float height, int coverage, int vflip) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,5);

            // The bitmap is sent as its IUnknown int value. A null bitmap throws a
            // NullPointerException here, after the alloc.
            pPluginGod.cmdBuff.pushCmdData_int(bitmap.IUnknown);
            pPluginGod.cmdBuff.pushCmdData_float(width);
            pPluginGod.cmdBuff.pushCmdData_float(height);
            pPluginGod.cmdBuff.pushCmdData_int(coverage);
            pPluginGod.cmdBuff.pushCmdData_int(vflip);
            pPluginGod.cmdBuff.pushCmd(41700 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Two floats, width then height, under base 42000.
     */
    public void setBitmapSize(float width, float height) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,2);
            pPluginGod.cmdBuff.pushCmdData_float(width);
            pPluginGod.cmdBuff.pushCmdData_float(height);
            pPluginGod.cmdBuff.pushCmd(42000 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * One float under base 44500. Unlike most setters, this one calls doCommandsvoid regardless of
     * bAlwaysFlush.
     */
    public void setBitmapOrientation(float angle) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,1);
            pPluginGod.cmdBuff.pushCmdData_float(angle);
            pPluginGod.cmdBuff.pushCmd(44500 + ObjectType, this, IUnknown);
            // This unconditional flush means the command is processed before the method returns,
            // even when bAlwaysFlush is false.
            pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Four floats pushed in the order left, right, top, bottom, not left, top, right, bottom,
     * under base 44600.
     */
    public void setBitmapTextureRect(float left, float right, float top, float bottom) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,4);
            pPluginGod.cmdBuff.pushCmdData_float(left);
            pPluginGod.cmdBuff.pushCmdData_float(right);
            pPluginGod.cmdBuff.pushCmdData_float(top);
            pPluginGod.cmdBuff.pushCmdData_float(bottom);
            pPluginGod.cmdBuff.pushCmd(44600 + ObjectType, this, IUnknown);
            // Flushes unconditionally, like setBitmapOrientation, rather than checking
            // bAlwaysFlush.
            pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Opacity goes out as one int word under base 42100.
     */
    public void setBitmapOpacity(int opacity) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,1);
            pPluginGod.cmdBuff.pushCmdData_int(opacity);
            pPluginGod.cmdBuff.pushCmd(42100 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Same five-word layout as attachBitmap (handle, width, height, coverage, vflip) but under
     * base 44400 and taking a JWTSurfaceShader. A null sfs throws a NullPointerException at the
     * first push.
     */
    public void attachSurfaceShader(JWTSurfaceShader sfs, float width, float height, int coverage, int vflip) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,5);

            pPluginGod.cmdBuff.pushCmdData_int(sfs.IUnknown);
            pPluginGod.cmdBuff.pushCmdData_float(width);
            pPluginGod.cmdBuff.pushCmdData_float(height);
            pPluginGod.cmdBuff.pushCmdData_int(coverage);
            pPluginGod.cmdBuff.pushCmdData_int(vflip);
            pPluginGod.cmdBuff.pushCmd(44400 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Seven words: six floats x, y, z, w, h, d followed by the int type, under base 44000.
     */
    public void setCollisionBox(float x, float y, float z, float w, float h, float d, int type) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,7);
            pPluginGod.cmdBuff.pushCmdData_float(x);
            pPluginGod.cmdBuff.pushCmdData_float(y);
            pPluginGod.cmdBuff.pushCmdData_float(z);
            pPluginGod.cmdBuff.pushCmdData_float(w);
            pPluginGod.cmdBuff.pushCmdData_float(h);
            pPluginGod.cmdBuff.pushCmdData_float(d);
            pPluginGod.cmdBuff.pushCmdData_int(type);
            pPluginGod.cmdBuff.pushCmd(44000 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Omitting type sends 0 as the seventh word.
     */
    public void setCollisionBox(float x, float y, float z, float w, float h, float d) {setCollisionBox(x,y,z,w,h,d,0);}

    /**
     * Three int words in the order ndims, includeChildren, bRegenerate, under base 44300. The
     * flags are plain ints, not booleans.
     */
    public void makeCollisionBox(int ndims, int includeChildren, int bRegenerate) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,3);
            pPluginGod.cmdBuff.pushCmdData_int(ndims);
            pPluginGod.cmdBuff.pushCmdData_int(includeChildren);
            pPluginGod.cmdBuff.pushCmdData_int(bRegenerate);

            pPluginGod.cmdBuff.pushCmd(44300 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * The shorter overloads fill missing trailing arguments with 0.
     */
    public void makeCollisionBox(int ndims, int includeChildren) { makeCollisionBox(ndims,includeChildren,0);}
    public void makeCollisionBox(int ndims) { makeCollisionBox(ndims,0,0);}
    /**
     * With no arguments, ndims defaults to 3. For example, makeCollisionBox() sends 3, 0, 0.
     */
    public void makeCollisionBox() { makeCollisionBox(3,0,0);}

    /**
     * Two int words, collideWith then notMask, under base 44100. getCollisionMask queries under
     * base 44200.
     */
    public void setCollisionMask(int collideWith, int notMask) {
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,2);
            pPluginGod.cmdBuff.pushCmdData_int(collideWith);
            pPluginGod.cmdBuff.pushCmdData_int(notMask);

            pPluginGod.cmdBuff.pushCmd(44100 + ObjectType, this, IUnknown);
            if (pPluginGod.bAlwaysFlush) pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Omitting notMask sends 0 as the second word.
     */
    public void setCollisionMask(int collideWith) { setCollisionMask(collideWith,0);}

    /**
     * mask starts at 0 but is always replaced by doCommandsint's result before returning.
     */
    public int getCollisionMask() {
        int mask = 0;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,0);
            pPluginGod.cmdBuff.pushCmd(44200 + ObjectType, this, IUnknown);
            mask = pPluginGod.doCommandsint();
        }
        return mask;
    }

    /**
     * Eight data words are pushed in this order: destination_x, destination_y, destination_z,
     * moveobj, stop_type, collision_type, test_beyond, test_move_beyond.
     * The result is read back by flushing inside the lock.
     */
    public JWTCollisionInfo checkCollision(float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type, int collision_type, int test_beyond, int test_move_beyond) {
        JWTCollisionInfo hit = null;
        final JWT.CmdBuff cb = pPluginGod.cmdBuff;
        synchronized(cb) {
            pPluginGod.cmdBuff.allocCmdBuff(1,8);
            pPluginGod.cmdBuff.pushCmdData_float(destination_x);
            pPluginGod.cmdBuff.pushCmdData_float(destination_y);
            pPluginGod.cmdBuff.pushCmdData_float(destination_z);
            // moveobj occupies one data word like every other pushed value, which is why the count
            // is 8.
            pPluginGod.cmdBuff.pushCmdData_boolean(moveobj);
            pPluginGod.cmdBuff.pushCmdData_int(stop_type);
            pPluginGod.cmdBuff.pushCmdData_int(collision_type);
            pPluginGod.cmdBuff.pushCmdData_int(test_beyond);
            pPluginGod.cmdBuff.pushCmdData_int(test_move_beyond);

            pPluginGod.cmdBuff.pushCmd(43600 + ObjectType, this, IUnknown);
            // Flushing here instead of checking bAlwaysFlush is what lets the collision result be
            // returned to the caller.
            hit = pPluginGod.doCommandsJWTCollisionInfo();
        }
        return hit;
    }

    /**
     * Omitting test_move_beyond sends 0 as the eighth word.
     */
    public JWTCollisionInfo checkCollision(float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type, int collision_type, int test_beyond) {return checkCollision(destination_x,destination_y,destination_z,moveobj,stop_type,collision_type,test_beyond,0);}

    /**
     * Omitted test_beyond and test_move_beyond default to 0.
     */
    public JWTCollisionInfo checkCollision(float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type, int collision_type) {return checkCollision(destination_x,destination_y,destination_z,moveobj,stop_type,collision_type,0,0);}

    /**
     * When collision_type is omitted it defaults to 3, not 0, unlike the other defaulted arguments
     * in this class.
     */
    public JWTCollisionInfo checkCollision(float destination_x, float destination_y, float destination_z, boolean moveobj, int stop_type) {return checkCollision(destination_x,destination_y,destination_z,moveobj,stop_type,3,0,0);}

}
