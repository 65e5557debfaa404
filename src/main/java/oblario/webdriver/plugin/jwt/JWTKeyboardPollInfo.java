/*
 * Polls keyboard state through the shared command buffer: each method locks it, queues one command
 * whose opcode is a base plus ObjectType, and runs it at once to read an int.
 */
package oblario.webdriver.plugin.jwt;

public class JWTKeyboardPollInfo extends JWTJavaClass {
    
    public int getNextKeyDown() {

        synchronized (super.pPluginGod.cmdBuff) {
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            super.pPluginGod.cmdBuff.pushCmd(200000 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

            public int isKeyDown(int nKeyIndex) {

        synchronized (super.pPluginGod.cmdBuff) {
            super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
            // The key index is the only data value, so one data slot is reserved.
            super.pPluginGod.cmdBuff.pushCmdData_int(nKeyIndex);
            super.pPluginGod.cmdBuff.pushCmd(200100 + super.ObjectType, this, 
                        super.IUnknown);
            return super.pPluginGod.doCommandsint();
        }
    }

    public JWTKeyboardPollInfo() {
    }
}
