/*
 * Sends a stage's operations as commands through the plugin command buffer shared via pPluginGod.
 * These cover attaching and detaching containers, fog settings, background colour, camera creation
 * and child lookup. Every method follows one sequence while holding the lock on that buffer:
 * reserve space, push any argument values, push one opcode (a fixed base plus this.ObjectType)
 * with this object's IUnknown handle, then run the batch. The doCommands variant used in that last
 * step matches the return type. The class declares no fields, so each getter issues a fresh
 * command instead of reading a stored value.
 */
package oblario.webdriver.plugin.jwt;

public class JWTStage extends JWTObject {
    /**
     * Counterpart of addObject: it sends the same single int payload, the container's IUnknown
     * handle, but under base 50100 instead of 50000.
     */
    public void removeObject(JWTContainer container) {
        // The lock spans everything from allocation to execution, so pushes by other threads
        // locking the same buffer cannot interleave with this command's data.
        synchronized (this.pPluginGod.cmdBuff) {
            // The second argument equals the number of data values pushed below, in every method
            // of this class (0 to 3); the first is 1, matching the single pushCmd.
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            // A null container throws NullPointerException here, after space was reserved but
            // before anything was pushed.
            this.pPluginGod.cmdBuff.pushCmdData_int(container.IUnknown);
            // The opcode is base plus ObjectType; for example, an ObjectType of 2 gives 50102.
            // Bases are 100 apart, so two methods cannot produce the same code while ObjectType
            // stays within 0 to 99.
            this.pPluginGod.cmdBuff.pushCmd(50100 + this.ObjectType, this, this.IUnknown);
            // Void variant, since this command's result is not read.
            this.pPluginGod.doCommandsvoid();
        }
    }

    public float getFogEndDistance() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(50700 + this.ObjectType, this, this.IUnknown);
            // The return sits inside the synchronized block, so the lock is released only after
            // the float result has been read back.
            return this.pPluginGod.doCommandsfloat();
        }
    }

    public void setFogEndDistance(float distance) {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            this.pPluginGod.cmdBuff.pushCmdData_float(distance);
            this.pPluginGod.cmdBuff.pushCmd(50800 + this.ObjectType, this, this.IUnknown);
            this.pPluginGod.doCommandsvoid();
        }
    }

    public JWTCamera createCamera() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(50200 + this.ObjectType, this, this.IUnknown);
            // Only the stage handle goes with this opcode; the returned camera is whatever
            // doCommandsJWTCamera produces.
            return this.pPluginGod.doCommandsJWTCamera();
        }
    }

    /**
     * Components are signed Java bytes, so a value of 200 must be passed as (byte) 200, which is
     * -56. They are pushed red, green, blue, matching the three slots reserved.
     */
    public void setBGColor(byte red, byte green, byte blue) {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
            this.pPluginGod.cmdBuff.pushCmdData_byte(red);
            this.pPluginGod.cmdBuff.pushCmdData_byte(green);
            this.pPluginGod.cmdBuff.pushCmdData_byte(blue);
            this.pPluginGod.cmdBuff.pushCmd(51200 + this.ObjectType, this, this.IUnknown);
            this.pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Walk children with this together with getChildCount; the index is sent unchanged, with no
     * range check on the Java side.
     */
    public JWTObject getChildByIndex(int index) {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            this.pPluginGod.cmdBuff.pushCmdData_int(index);
            this.pPluginGod.cmdBuff.pushCmd(51500 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsJWTObject();
        }
    }

    public JWTObject getObjectByName(String name, int flag) {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
            // The name is pushed before the flag, and the reserved count of 2 covers both values.
            this.pPluginGod.cmdBuff.pushCmdData_String(name);
            this.pPluginGod.cmdBuff.pushCmdData_int(flag);
            this.pPluginGod.cmdBuff.pushCmd(51300 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsJWTObject();
        }
    }

    public JWTObject getObjectByName(String name) {
        // Shorthand that always passes flag 1.
        return getObjectByName(name, 1);
    }

    public void addObject(JWTContainer container) {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            // The container is identified only by its IUnknown value, sent as a plain int rather
            // than as the Java object.
            this.pPluginGod.cmdBuff.pushCmdData_int(container.IUnknown);
            this.pPluginGod.cmdBuff.pushCmd(50000 + this.ObjectType, this, this.IUnknown);
            this.pPluginGod.doCommandsvoid();
        }
    }

    public float getFogStartDistance() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(50500 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsfloat();
        }
    }

    public void setFogStartDistance(float distance) {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            this.pPluginGod.cmdBuff.pushCmdData_float(distance);
            this.pPluginGod.cmdBuff.pushCmd(50600 + this.ObjectType, this, this.IUnknown);
            this.pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Result comes back through doCommandsint.
     */
    public int getChildCount() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(51400 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsint();
        }
    }

    public boolean getFogEnabled() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(50300 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsboolean();
        }
    }

    public void setFogEnabled(boolean enabled) {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            // The boolean has its own typed push but still takes one reserved data slot.
            this.pPluginGod.cmdBuff.pushCmdData_boolean(enabled);
            this.pPluginGod.cmdBuff.pushCmd(50400 + this.ObjectType, this, this.IUnknown);
            this.pPluginGod.doCommandsvoid();
        }
    }

    public float getFogDensity() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(50900 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsfloat();
        }
    }

    public void setFogDensity(float density) {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            this.pPluginGod.cmdBuff.pushCmdData_float(density);
            this.pPluginGod.cmdBuff.pushCmd(51000 + this.ObjectType, this, this.IUnknown);
            // Same sequence as the other float setters; only the base, 51000, differs.
            this.pPluginGod.doCommandsvoid();
        }
    }

    /**
     * Same signed-byte handling and red, green, blue push order as setBGColor, under base 51100.
     */
    public void setFogColor(byte red, byte green, byte blue) {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
            this.pPluginGod.cmdBuff.pushCmdData_byte(red);
            this.pPluginGod.cmdBuff.pushCmdData_byte(green);
            this.pPluginGod.cmdBuff.pushCmdData_byte(blue);
            this.pPluginGod.cmdBuff.pushCmd(51100 + this.ObjectType, this, this.IUnknown);
            this.pPluginGod.doCommandsvoid();
        }
    }
}
