/*
 * Wraps audio-clip operations as commands queued in the shared buffer pPluginGod.cmdBuff, each
 * tagged with a base code plus ObjectType and addressed by this object's IUnknown. Every call
 * locks the buffer, reserves room, pushes any data values and then the command. Setters, stop and
 * start send it at once only when bAlwaysFlush is true. Getters always run the queue through a
 * typed doCommands call and return that call's result.
 */
package oblario.webdriver.plugin.jwt;

public class JWTAudioClip extends JWTObject {
	
	public void stop() {
		// Holding the buffer lock across reserve, push and flush keeps another thread's commands
		// from landing between this call's data values and its command.
		synchronized (pPluginGod.cmdBuff) {
			// allocCmdBuff(1, 0) reserves one command with no data values, matching the single
			// pushCmd below.
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(110100 /*AudioClip*/ + ObjectType, this, IUnknown);
			// When the flag is false the command stays queued until some later call flushes, for
			// example any getter.
			if (pPluginGod.bAlwaysFlush == true)
				pPluginGod.doCommandsvoid();
		}
	}
	
	public int getVolume() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(110200 /*AudioClip*/ + ObjectType, this, IUnknown);
			// The value comes back from doCommandsint, so getters flush unconditionally instead of
			// checking bAlwaysFlush.
			return pPluginGod.doCommandsint();
		}
	}

	public void setVolume(int volume) {
		synchronized (pPluginGod.cmdBuff) {
			// One int data value is reserved here, and it is pushed before the command it belongs
			// to.
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_int(volume);
			pPluginGod.cmdBuff.pushCmd(110300 /*AudioClip*/ + ObjectType, this, IUnknown);
			if (pPluginGod.bAlwaysFlush == true)
				pPluginGod.doCommandsvoid();
		}
	}

	public int getPlaybackPosition() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(111300 /*AudioClip*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint();
		}
	}

	public int getPan() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(110400 /*AudioClip*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint();
		}
	}

	public void setPan(int pan) {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_int(pan);
			pPluginGod.cmdBuff.pushCmd(110500 /*AudioClip*/ + ObjectType, this, IUnknown);
			if (pPluginGod.bAlwaysFlush == true)
				pPluginGod.doCommandsvoid();
		}
	}
	
	public boolean isPlaying() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(110900 /*AudioClip*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsboolean();
		}
	}

	public int getFrequency() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(110600 /*AudioClip*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint();
		}
	}

	public void setFrequency(int frequency) {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_int(frequency);
			pPluginGod.cmdBuff.pushCmd(110700 /*AudioClip*/ + ObjectType, this, IUnknown);
			if (pPluginGod.bAlwaysFlush == true)
				pPluginGod.doCommandsvoid();
		}
	}

	public int getPlaybackLength() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(111200 /*AudioClip*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint();
		}
	}

	public void start(int count, int startPos) {
		synchronized (pPluginGod.cmdBuff) {
			// Two data values are reserved and pushed in the order count, then startPos.
			pPluginGod.cmdBuff.allocCmdBuff(1, 2);
			pPluginGod.cmdBuff.pushCmdData_int(count);
			pPluginGod.cmdBuff.pushCmdData_int(startPos);
			pPluginGod.cmdBuff.pushCmd(110000 /*AudioClip*/ + ObjectType, this, IUnknown);
			if (pPluginGod.bAlwaysFlush == true)
				pPluginGod.doCommandsvoid();
		}
	}
	
	/**
	 * Start the playback of the sound, with startPos defaulting to 0.
	 */
	public void start(int count) {
		start(count, 0);
	}
	
	/**
	 * Start the playback of the sound, with both arguments defaulting to 0.
	 */
	public void start() {
		start(0, 0);
	}

	/**
	 * Gets the playback rate of the sound
	 */
	public float getPlaybackRate() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(111000 /*AudioClip*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsfloat();
		}
	}
	
	/**
	 * Sets the playback rate of the sound
	 */
	public void setPlaybackRate(float rate) {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			// The rate goes in as a float data value, unlike the int setters above.
			pPluginGod.cmdBuff.pushCmdData_float(rate);
			pPluginGod.cmdBuff.pushCmd(111100 /*AudioClip*/ + ObjectType, this, IUnknown);
			// Flushes whether or not bAlwaysFlush is set, unlike the other setters in this class.
			pPluginGod.doCommandsvoid();
		}
	}

	/**
	 * Returns true if the sound is currently playing
	 */
	public boolean getIsPlaying() {
		// Delegates, so both names send the same command code and return the same answer.
		return this.isPlaying();
	}
}
