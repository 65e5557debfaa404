package oblario.webdriver.plugin.jwt;

/**
 * Each setter here flushes at once and does not check bAlwaysFlush, so every call sends its queued
 * commands immediately.
 */
public class JWTAudioClip3D extends JWTGroup {
	
	public void setPlaybackRateScale(float scale) {
		synchronized (pPluginGod.cmdBuff) {
			// One command with one float data word. The reserved count must match the number of
			// pushCmdData calls before pushCmd.
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_float(scale);
			// The command code is this method's base plus ObjectType. Each method keeps its own
			// base, so that sum must stay distinct between methods.
			pPluginGod.cmdBuff.pushCmd(120800 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	
	public void stop() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(120100 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}

	public float getMinDistance() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(120900 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsfloat();
		}
	}

	public void setMinDistance(float distance) {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_float(distance);
			pPluginGod.cmdBuff.pushCmd(121000 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}

	/**
	 * This sends its own command rather than routing through setCamera(null).
	 */
	public void removeCamera() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(121700 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}

	public int getVolumeScale() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(120500 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint();
		}
	}

	public void setVolumeScale(int scale) {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_int(scale);
			pPluginGod.cmdBuff.pushCmd(120600 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}

	public float getDoppler() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(120300 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsfloat();
		}
	}

	public void setDoppler(float doppler) {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_float(doppler);
			pPluginGod.cmdBuff.pushCmd(120400 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}

	public float getMaxDistance() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(121100 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsfloat();
		}
	}

	public void setMaxDistance(float distance) {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			pPluginGod.cmdBuff.pushCmdData_float(distance);
			pPluginGod.cmdBuff.pushCmd(121200 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}

	/**
	 * Holding the lock until doCommandsint returns ties the reply to this command, even when other
	 * threads queue commands.
	 */
	public int getPlaybackPosition() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(121400 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint();
		}
	}

	/**
	 * Returns true if the audio is currently playing.
	 */
	public boolean isPlaying() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(120200 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsboolean();
		}
	}

	public int getPlaybackLength() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(121300 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsint();
		}
	}

	/**
	 * Both values are pushed as data before the command, count and then startPos, and the whole
	 * queue is flushed at once.
	 */
	public void start(int count, int startPos) {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 2);
			pPluginGod.cmdBuff.pushCmdData_int(count);
			pPluginGod.cmdBuff.pushCmdData_int(startPos);
			pPluginGod.cmdBuff.pushCmd(120000 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}

	public void start(int count) {
		// The omitted startPos defaults to 0, as in start().
		start(count,0);
	}
	
	/**
	 * Start the playback of the sound, with both arguments defaulting to 0.
	 */
	public void start() {
		start(0, 0);
	}

	/**
     * Get the camera used by this sound.
     * 
     * @return  The camera used by this sound.
     */
	public JWTCamera getCamera() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(121500 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			// The returned camera comes from the flushed reply for this command.
			return pPluginGod.doCommandsJWTCamera();
		}
	}

	/**
     * Set the camera used by this sound.
     * 
     * @param camera  The camera, or null for none.
     */
	public void setCamera(JWTCamera camera) {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			// A camera is passed by its IUnknown value, and 0 stands for no camera. One data word
			// is reserved in either case.
			pPluginGod.cmdBuff.pushCmdData_int(camera == null ? 0 : camera.IUnknown);
			pPluginGod.cmdBuff.pushCmd(121600 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}

	/**
     * Set the camera to none.
     */
	public void setCamera() {
		// Same as passing null, so this sends 0 as the camera.
		this.setCamera(null);
	}

	/**
	 * Gets the playback rate scale of the sound
	 */
	public float getPlaybackRateScale() {
		synchronized (pPluginGod.cmdBuff) {
			pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			pPluginGod.cmdBuff.pushCmd(120700 /*AudioClip3D*/ + ObjectType, this, IUnknown);
			return pPluginGod.doCommandsfloat();
		}
	}
}
