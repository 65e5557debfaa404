/*
 * Fetches host system description strings, one per getter, each through a separate command that
 * carries no argument data. Every getter locks the shared pPluginGod.cmdBuff and reserves room for
 * one command with zero data values. It then pushes an opcode (a base plus this.ObjectType) with
 * this object's IUnknown handle and returns what doCommandsString yields. The bases fill the 19
 * consecutive hundreds from 170000 to 171800, one per method. Nothing is cached, so repeated calls
 * send the command again.
 */
package oblario.webdriver.plugin.jwt;

public class JWTSysInfo extends JWTJavaClass {
    /**
     * Base 171300 lies between the bases used by getSoundMfg (171200) and getDSoundVer (171400);
     * methods are declared out of opcode order, so check the full range before adding one.
     */
    public String getSoundDriver() {
        // Holding the buffer lock keeps this command from interleaving with pushes by other
        // threads that lock the same buffer.
        synchronized (this.pPluginGod.cmdBuff) {
            // Zero data values, since no argument is pushed before the opcode.
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(171300 + this.ObjectType, this, this.IUnknown);
            // The string is returned as produced, with no parsing or trimming on the Java side.
            return this.pPluginGod.doCommandsString();
        }
    }

    public String getD3DVer() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(171500 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    public String getCPU() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(170200 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    /**
     * Comes back as text rather than a number; callers must parse it themselves.
     */
    public String getVideoRAM() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(170900 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    /**
     * Also text, not a numeric value, like the other size and speed getters here.
     */
    public String getMHZ() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(170300 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    public String getSoundCard() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(171100 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    public String getVideoDriver() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(171000 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    /**
     * Uses the highest base in this class, 171800.
     */
    public String getDInputVer() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(171800 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    public String getOSVersion() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(170100 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    /**
     * A single string, not separate width and height values.
     */
    public String getResolution() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(170500 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    public String getVideoCard() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(170700 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    public String getDSoundVer() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(171400 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    public String getDPlayVer() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(171700 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    /**
     * Uses the lowest base in this class, 170000; with ObjectType 0 the opcode is exactly 170000.
     */
    public String getOS() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(170000 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    public String getSoundMfg() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(171200 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    public String getDDrawVer() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(171600 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    public String getVideoMfg() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(170800 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    /**
     * Text like the other getters; any numeric use needs parsing by the caller.
     */
    public String getColorDepth() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(170600 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }

    /**
     * Text, parsed by the caller if a number is needed.
     */
    public String getRAM() {
        synchronized (this.pPluginGod.cmdBuff) {
            this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
            this.pPluginGod.cmdBuff.pushCmd(170400 + this.ObjectType, this, this.IUnknown);
            return this.pPluginGod.doCommandsString();
        }
    }
}
