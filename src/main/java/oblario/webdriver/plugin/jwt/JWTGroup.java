/*
 * Exposes group operations on a native object by queuing commands in the command buffer shared
 * through pPluginGod. Each method locks that buffer, reserves room, pushes its arguments, then
 * pushes an opcode made of a base plus ObjectType, together with this object and its IUnknown
 * handle. The queries run the batch at once and return its typed result, while addObject and
 * removeObject run it only when bAlwaysFlush is set.
 */
package oblario.webdriver.plugin.jwt;

public class JWTGroup extends JWTContainer {
    
    public int getChildCount() {

        // The buffer's lock is held from allocation to doCommandsint, so another thread that also
        // locks cmdBuff cannot add commands between this push and the read of its result.
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(60300 + super.ObjectType, this, 
                        super.IUnknown);
            return this.pPluginGod.doCommandsint();
        }
    }

            public JWTObject getChildByIndex(int nInd) {

        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            this.pPluginGod.cmdBuff.pushCmdData_int(nInd);
            // The opcode is a base plus the object's type: with ObjectType 3 this pushes 60403,
            // and the group opcodes differ from one another in steps of 100.
            this.pPluginGod.cmdBuff.pushCmd(60400 + super.ObjectType, this, 
                        super.IUnknown);
            return this.pPluginGod.doCommandsJWTObject();
        }
    }

            public JWTObject getObjectByName(String strName, int nFindObject) {

        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 2);
            this.pPluginGod.cmdBuff.pushCmdData_String(strName);
            this.pPluginGod.cmdBuff.pushCmdData_int(nFindObject);
            this.pPluginGod.cmdBuff.pushCmd(60200 + super.ObjectType, this, 
                        super.IUnknown);
            return this.pPluginGod.doCommandsJWTObject();
        }
    }

            public JWTObject getObjectByName(String strName) {
        return getObjectByName(strName, 1);
    }
    
    public void removeObject(JWTContainer oContainer) {

        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            // The child is passed by its IUnknown handle, not by the Java reference.
            this.pPluginGod.cmdBuff.pushCmdData_int(oContainer.IUnknown);
            this.pPluginGod.cmdBuff.pushCmd(60100 + super.ObjectType, this, 
                        super.IUnknown);
            // When bAlwaysFlush is false, the command is left in cmdBuff for a later doCommands
            // call to run.
            if (this.pPluginGod.bAlwaysFlush)
                this.pPluginGod.doCommandsvoid();
        }
    }

            public int addObject(JWTContainer obj) {

        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            this.pPluginGod.cmdBuff.pushCmdData_int(obj.IUnknown);
            this.pPluginGod.cmdBuff.pushCmd(60000 + super.ObjectType, this, 
                        super.IUnknown);
            if (this.pPluginGod.bAlwaysFlush)
                this.pPluginGod.doCommandsvoid();
        }
        return 0;
    }

    public JWTGroup() {
    }
}
