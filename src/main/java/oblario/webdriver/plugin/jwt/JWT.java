/*
 * Runs each WT call as a command on one shared buffer. A method pushes its arguments and closes
 * the command with a code and a handle. It then either leaves the command queued or flushes the
 * buffer through the native doCommands. The answer is decoded by the expected type: numbers and
 * booleans go through number, and objects arrive as a handle and a type code mapped to one cached
 * peer per handle. Engine events come back through doEvent to the stored callbacks.
 */
package oblario.webdriver.plugin.jwt;

import java.util.Hashtable;

import netscape.javascript.JSObject;

import oblario.webdriver.WTEventCallback;
import oblario.webdriver.WTEventJoystickCallback;
import oblario.webdriver.plugin.pWTEvent;
import oblario.webdriver.wt3dLib;

/**
 * The plug-in's Java peer, made by the browser. Every object it creates queues its commands on
 * cmdBuff, and a doCommands call hands the whole buffer to the engine, which runs the commands in
 * order and answers with the last one's result. JWT's own commands use codes below 11600.
 */
public class JWT extends JWTJavaClass
{
	/**
	 * The commands queued for the engine. A command owns the data pushed since the previous
	 * pushCmd, so a caller holds the buffer's lock from allocCmdBuff to its pushCmd.
	 */
	public static class CmdBuff
	{
		/**
		 * These are the counts of commands and data values in use; array slots beyond them are
		 * spare room.
		 */
		int nCmds = 0;
		int nData = 0;
		/**
		 * codes, handles and dataEnd run in parallel: entry i holds command i's code, its target
		 * handle and the end of its data.
		 */
		int[] codes = new int[16];
		int[] handles = new int[16];
		int[] dataEnd = new int[16];	// where each command's data stops
		/**
		 * Data values for all queued commands lie back to back; command i's values run from
		 * dataEnd[i-1], or from 0 for the first command, up to dataEnd[i].
		 */
		Object[] data = new Object[64];

		// Makes room for nNewCmds more commands and nNewData more data values.
		public void allocCmdBuff(int nNewCmds, int nNewData)
		{
			// Grows to double the size or to exactly what is needed, whichever is larger: with 16
			// slots, 16 used and 1 asked for, the new size is max(32, 17) = 32; asking for 40
			// gives 56.
			if (nCmds + nNewCmds > codes.length)
			{
				int n = Math.max(codes.length * 2, nCmds + nNewCmds);
				codes = java.util.Arrays.copyOf(codes, n);
				handles = java.util.Arrays.copyOf(handles, n);
				dataEnd = java.util.Arrays.copyOf(dataEnd, n);
			}
			// Data grows the same way: 64 slots, 60 used and 10 asked for give max(128, 70) = 128.
			// allocCmdBuff never shrinks the arrays.
			if (nData + nNewData > data.length)
				data = java.util.Arrays.copyOf(data, Math.max(data.length * 2, nData + nNewData));
		}

		private void push(Object o)
		{
			// Each push checks for room itself, so a low count passed earlier to allocCmdBuff
			// costs a regrowth, not an out-of-bounds write.
			allocCmdBuff(0, 1);
			data[nData++] = o;
		}

		/**
		 * Primitives are boxed, so the buffer holds Integer, Float, Byte or Boolean objects;
		 * strings and arrays go in as they are.
		 */
		public void pushCmdData_int(int i) { push(Integer.valueOf(i)); }
		public void pushCmdData_float(float f) { push(Float.valueOf(f)); }
		public void pushCmdData_byte(byte b) { push(Byte.valueOf(b)); }
		public void pushCmdData_boolean(boolean b) { push(Boolean.valueOf(b)); }
		public void pushCmdData_String(String s) { push(s); }
		public void pushCmdData_int_array(int[] a) { push(a); }
		public void pushCmdData_byte_array(byte[] a) { push(a); }

		public void pushCmd(int code, JWTJavaClass object, int handle)
		{
			// Recording nData as the end ties all data pushed since the previous pushCmd to this
			// command. This is why a command's data is pushed first, and under the same lock.
			allocCmdBuff(1, 0);
			codes[nCmds] = code;
			handles[nCmds] = handle;
			dataEnd[nCmds] = nData;
			nCmds++;
		}
	}

	/**
	 * One buffer per JWT; its monitor is the lock the command-building methods take.
	 */
	public CmdBuff cmdBuff = new CmdBuff();
	/**
	 * When true, set flushes after each setter, so setter commands run at once instead of waiting
	 * for the next flush.
	 */
	public boolean bAlwaysFlush = false;
	/**
	 * User objects are keyed by the decimal string of their index; nextuoindex is the next index
	 * to hand out and starts at 1.
	 */
	public Hashtable userobjects = new Hashtable();
	int nextuoindex = 1;
	public int height;
	public int width;

	// The page function and the Java callback that joystick events go to
	public JSObject m_JSObject;
	/**
	 * doEvent calls the page function only when both m_JSObject and sJFunction are set.
	 */
	public String sJFunction;
	public WTEventJoystickCallback cJoystickEvent;

	private WTEventCallback cRenderEvent;
	private WTEventCallback cKeyboardEvent;
	private WTEventCallback cMouseEvent;
	private WTEventCallback cExceptionEvent;

	// Engine handle -> its one Java object
	private final Hashtable peers = new Hashtable();

	public JWT()
	{
		// JWT is its own pPluginGod, the same root that bind gives every peer it creates.
		pPluginGod = this;
	}

	/* Running the buffer */

	// Runs every queued command in the engine and empties the buffer; returns the last result.
	private native Object doCommands(CmdBuff cb);

	/**
	 * Maps any answer to a number: a Number gives its double value, Boolean.TRUE gives 1, and
	 * null, Boolean.FALSE or anything else give 0. So doCommandsint turns 2.7f into 2 and true
	 * into 1.
	 */
	private static double number(Object r)
	{
		if (r instanceof Number) return ((Number) r).doubleValue();
		return Boolean.TRUE.equals(r) ? 1 : 0;
	}

	/**
	 * Each variant flushes the whole buffer and converts only the last answer, so setters still
	 * queued run before the command that asked.
	 */
	public void doCommandsvoid() { doCommands(cmdBuff); }
	public int doCommandsint() { return (int) number(doCommands(cmdBuff)); }
	public float doCommandsfloat() { return (float) number(doCommands(cmdBuff)); }
	public double doCommandsdouble() { return number(doCommands(cmdBuff)); }
	public short doCommandsshort() { return (short) number(doCommands(cmdBuff)); }
	public byte doCommandsbyte() { return (byte) number(doCommands(cmdBuff)); }
	/**
	 * Any non-zero answer is true, so an answer of 0.5 is true here while doCommandsint would give
	 * 0 for it.
	 */
	public boolean doCommandsboolean() { return number(doCommands(cmdBuff)) != 0; }
	/**
	 * The array and object forms cast or return the answer as it is; an answer of another type
	 * makes the cast throw ClassCastException.
	 */
	public byte[] doCommandsbytearray() { return (byte[]) doCommands(cmdBuff); }
	public Object doCommandsObject() { return doCommands(cmdBuff); }

	public String doCommandsString()
	{
		Object r = doCommands(cmdBuff);
		// A null answer becomes an empty string, not null.
		return r == null ? "" : r.toString();
	}

	// Vectors come back as x, y, z and orientations as x, y, z, angle.
	public JWTVector3D doCommandsJWTVector3D()
	{
		// The answer must be a float[] of at least three values, or four for an orientation below;
		// a shorter array throws ArrayIndexOutOfBoundsException.
		float[] v = (float[]) doCommands(cmdBuff);
		return new JWTVector3D(v[1], v[2], v[0]);
	}

	public JWTOrientation3D doCommandsJWTOrientation3D()
	{
		float[] v = (float[]) doCommands(cmdBuff);
		return new JWTOrientation3D(v[1], v[2], v[0], v[3]);
	}

	// Objects come back as their handle and type code.
	public JWTObject doCommandsJWTObject()
	{
		int[] r = (int[]) doCommands(cmdBuff);
		// A null answer gives null; otherwise r[0] is the handle and r[1] the type code, and peer
		// reuses any object it already holds for that handle.
		return r == null ? null : peer(r[0], r[1]);
	}

	/**
	 * These casts depend on the class that peer returns for the handle; an object of another class
	 * makes them throw ClassCastException.
	 */
	public JWTCamera doCommandsJWTCamera() { return (JWTCamera) doCommandsJWTObject(); }
	public JWTContainer doCommandsJWTContainer() { return (JWTContainer) doCommandsJWTObject(); }
	public JWTBitmap doCommandsJWTBitmap() { return (JWTBitmap) doCommandsJWTObject(); }
	public JWTDrop doCommandsJWTDrop() { return (JWTDrop) doCommandsJWTObject(); }

	public JWTCollisionInfo doCommandsJWTCollisionInfo()
	{
		int[] r = (int[]) doCommands(cmdBuff);
		// A collision info is bound fresh on every call, not looked up in peer's cache, and it
		// replaces whatever peers held for that handle.
		return r == null ? null : (JWTCollisionInfo) bind(new JWTCollisionInfo(), r[0]);
	}

	private JWTJavaClass bind(JWTJavaClass o, int handle)
	{
		// Points the object at this JWT and at its engine handle, then registers it; a second bind
		// with the same handle replaces the earlier entry.
		o.pPluginGod = this;
		o.IUnknown = handle;
		peers.put(Integer.valueOf(handle), o);
		return o;
	}

	// The same handle always gives the same object; handle 0 is null.
	JWTObject peer(int handle, int type)
	{
		// Handle 0 is never stored, so it always gives null.
		if (handle == 0) return null;
		JWTObject o = (JWTObject) peers.get(Integer.valueOf(handle));
		// A cached peer wins whatever the type: peer(7, 514) first builds a JWTModel, and a later
		// peer(7, 6) returns that same JWTModel, not a container.
		if (o != null) return o;
		// The type code picks the peer class; any code not listed gives a plain JWTObject.
		switch (type)
		{
		case 6: o = new JWTContainer(); break;
		case 54: o = new JWTGroup(); break;
		case 86: o = new JWTCamera(); break;
		case 150: o = new JWTLight(); break;
		case 258: o = new JWTBitmap(); break;
		case 514: o = new JWTModel(); break;
		case 8194: o = new JWTStage(); break;
		case 16394: o = new JWTDrop(); break;
		case 32770: o = new JWTAudioClip(); break;
		case 131074: o = new JWTFile(); break;
		case 262198: o = new JWTActor(); break;
		case 524290: o = new JWTSurfaceShader(); break;
		case 1048630: o = new JWTAudioClip3D(); break;
		default: o = new JWTObject();
		}
		return (JWTObject) bind(o, handle);
	}

	// Closes one of JWT's own commands.
	private void cmd(int code)
	{
		// JWT's own commands carry its inherited IUnknown as their handle.
		cmdBuff.pushCmd(code, this, IUnknown);
	}

	// A setter's command waits in the buffer unless bAlwaysFlush.
	private void set(int code)
	{
		cmd(code);
		if (bAlwaysFlush) doCommandsvoid();
	}

	private void ask(int code)
	{
		// Commands without data only reserve their slot here; pushCmd would also grow the buffer
		// itself.
		cmdBuff.allocCmdBuff(1, 0);
		cmd(code);
	}

	private JWTObject create(int code)
	{
		// The caller has already pushed the data. Closing and flushing here makes this command's
		// answer the last one, so the answer is the new object's handle and type.
		cmd(code);
		return doCommandsJWTObject();
	}

	private JWTJavaClass create(int code, JWTJavaClass o)
	{
		ask(code);
		// The engine's type code is not used here: the caller's object is bound to r[0] whatever
		// the engine reports.
		int[] r = (int[]) doCommands(cmdBuff);
		return bind(o, r[0]);
	}

	/* Creating objects */

	public JWTGroup createGroupFromFile(String sourceFile, int joinSharedVertices, int odeReadles, int reserved)
	{
		// The lock spans every push and the closing command, so no other thread's data can fall
		// between them and be counted as part of this command.
		synchronized (cmdBuff)
		{
			// The reserved counts match the pushes below: one command and four values.
			cmdBuff.allocCmdBuff(1, 4);
			cmdBuff.pushCmdData_String(sourceFile);
			cmdBuff.pushCmdData_int(joinSharedVertices);
			cmdBuff.pushCmdData_int(odeReadles);
			cmdBuff.pushCmdData_int(reserved);
			return (JWTGroup) create(1000);
		}
	}

	public JWTLight createLight(int lightType)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 1);
			cmdBuff.pushCmdData_int(lightType);
			return (JWTLight) create(1300);
		}
	}

	public JWTGroup createGroup() { synchronized (cmdBuff) { ask(2500); return (JWTGroup) doCommandsJWTObject(); } }
	public JWTContainer createContainer() { synchronized (cmdBuff) { ask(2800); return doCommandsJWTContainer(); } }
	public JWTStage createStage() { synchronized (cmdBuff) { ask(3100); return (JWTStage) doCommandsJWTObject(); } }
	public JWTSurfaceShader createSurfaceShader() { synchronized (cmdBuff) { ask(3500); return (JWTSurfaceShader) doCommandsJWTObject(); } }
	public JWTJoystick createJoystick() { synchronized (cmdBuff) { return (JWTJoystick) create(5300, new JWTJoystick()); } }

	public JWTModel createLine(float startX, float startY, float startZ, float endX, float endY, float endZ, float width, int contextId, int widthUnits, int matchTextureSize)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 10);
			cmdBuff.pushCmdData_float(startX);
			cmdBuff.pushCmdData_float(startY);
			cmdBuff.pushCmdData_float(startZ);
			cmdBuff.pushCmdData_float(endX);
			cmdBuff.pushCmdData_float(endY);
			cmdBuff.pushCmdData_float(endZ);
			cmdBuff.pushCmdData_float(width);
			cmdBuff.pushCmdData_int(contextId);
			cmdBuff.pushCmdData_int(widthUnits);
			cmdBuff.pushCmdData_int(matchTextureSize);
			return (JWTModel) create(2600);
		}
	}

	public JWTFile readFile(String fileName, int flags, int mode)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 3);
			cmdBuff.pushCmdData_String(fileName);
			cmdBuff.pushCmdData_int(flags);
			cmdBuff.pushCmdData_int(mode);
			return (JWTFile) create(2700);
		}
	}

	// Cones and cylinders: a size, a height, their divisions and caps.
	private JWTModel createRound(int code, float size, float height, int zDivisions, int caps)
	{
		// createRound takes the lock itself, so createCone and createCylinder need no lock of
		// their own.
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 4);
			cmdBuff.pushCmdData_float(size);
			cmdBuff.pushCmdData_float(height);
			cmdBuff.pushCmdData_int(zDivisions);
			cmdBuff.pushCmdData_int(caps);
			return (JWTModel) create(code);
		}
	}

	/**
	 * The cone's bottom diameter and the cylinder's radius fill the same size slot; only the
	 * command code differs.
	 */
	public JWTModel createCone(float bottomdiam, float height, int zDivisions, int caps) { return createRound(4600, bottomdiam, height, zDivisions, caps); }
	public JWTModel createCylinder(float radius, float height, int zDivisions, int caps) { return createRound(7300, radius, height, zDivisions, caps); }

	public JWTModel createSphere(float radius, int details)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 2);
			cmdBuff.pushCmdData_float(radius);
			cmdBuff.pushCmdData_int(details);
			return (JWTModel) create(5200);
		}
	}

	public JWTModel createPatch(int rows, int columns, float width, float height, float centreX, float centreY, boolean border)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 7);
			cmdBuff.pushCmdData_int(rows);
			cmdBuff.pushCmdData_int(columns);
			cmdBuff.pushCmdData_float(width);
			cmdBuff.pushCmdData_float(height);
			cmdBuff.pushCmdData_float(centreX);
			cmdBuff.pushCmdData_float(centreY);
			cmdBuff.pushCmdData_boolean(border);
			return (JWTModel) create(5400);
		}
	}

	public JWTModel createPlane(float width, float height, boolean isWSurface, float centreHorizontal, float centreVertical, int contextId)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 6);
			cmdBuff.pushCmdData_float(width);
			cmdBuff.pushCmdData_float(height);
			cmdBuff.pushCmdData_boolean(isWSurface);
			cmdBuff.pushCmdData_float(centreHorizontal);
			cmdBuff.pushCmdData_float(centreVertical);
			cmdBuff.pushCmdData_int(contextId);
			return (JWTModel) create(5600);
		}
	}

	public JWTModel createBox(float xLength, float yLength, float zLength, int contextId)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 4);
			cmdBuff.pushCmdData_float(xLength);
			cmdBuff.pushCmdData_float(yLength);
			cmdBuff.pushCmdData_float(zLength);
			cmdBuff.pushCmdData_int(contextId);
			return (JWTModel) create(6900);
		}
	}

	public JWTBitmap createBlankBitmap(int w, int h)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 2);
			cmdBuff.pushCmdData_int(w);
			cmdBuff.pushCmdData_int(h);
			return (JWTBitmap) create(5700);
		}
	}

	// The file-based objects: a file name and one int each.
	private JWTObject createFromFile(int code, String fileName, int flags)
	{
		// createFromFile takes no lock itself; each public caller below wraps it in synchronized
		// (cmdBuff).
		cmdBuff.allocCmdBuff(1, 2);
		cmdBuff.pushCmdData_String(fileName);
		cmdBuff.pushCmdData_int(flags);
		return create(code);
	}

	public JWTBitmap createBitmap(String fileName, int flags) { synchronized (cmdBuff) { return (JWTBitmap) createFromFile(6400, fileName, flags); } }
	public JWTAudioClip createAudioClip(String filename, int looping) { synchronized (cmdBuff) { return (JWTAudioClip) createFromFile(6500, filename, looping); } }
	public JWTAudioClip3D createAudioClip3D(String filename, int looping) { synchronized (cmdBuff) { return (JWTAudioClip3D) createFromFile(7100, filename, looping); } }
	public JWTModel createModel(String fileName, int flags) { synchronized (cmdBuff) { return (JWTModel) createFromFile(7400, fileName, flags); } }
	public JWTActor createActor(String fileName, int contextId) { synchronized (cmdBuff) { return (JWTActor) createFromFile(7500, fileName, contextId); } }

	public JWTFont createFont(int flags)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 1);
			cmdBuff.pushCmdData_int(flags);
			return (JWTFont) create(6600, new JWTFont());
		}
	}

	public JWTVisualizer createAudioVisualizer(String type, String audio, int channels, int bars)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 4);
			cmdBuff.pushCmdData_String(type);
			cmdBuff.pushCmdData_String(audio);
			cmdBuff.pushCmdData_int(channels);
			cmdBuff.pushCmdData_int(bars);
			return (JWTVisualizer) create(6300, new JWTVisualizer());
		}
	}

	/**
	 * Like fonts, visualizers and joysticks, these are bound to a new object of the caller's class
	 * rather than built by peer.
	 */
	public JWTSysInfo getPerformanceInfo() { synchronized (cmdBuff) { return (JWTSysInfo) create(1900, new JWTSysInfo()); } }
	public JWTKeyboardPollInfo pollKeyboard() { synchronized (cmdBuff) { return (JWTKeyboardPollInfo) create(1100, new JWTKeyboardPollInfo()); } }

	// The engine answers a handle and the mickeys and buttons since the last poll.
	public JWTMousePollInfo pollMouse()
	{
		synchronized (cmdBuff)
		{
			ask(5500);
			// The answer needs five ints: r[0] is bound as the handle, and r[1] to r[4] go to the
			// constructor.
			int[] r = (int[]) doCommands(cmdBuff);
			return (JWTMousePollInfo) bind(new JWTMousePollInfo(r[1], r[2], r[3], r[4]), r[0]);
		}
	}

	/* Settings and queries */

	public String getVersion() { synchronized (cmdBuff) { ask(1400); return doCommandsString(); } }
	public String getFilesPath() { synchronized (cmdBuff) { ask(6000); return doCommandsString(); } }
	/**
	 * Each query goes to the engine on every call; none of these getters reads a value cached on
	 * the Java side.
	 */
	public int getHeight() { synchronized (cmdBuff) { ask(3400); return doCommandsint(); } }
	public int getWidth() { synchronized (cmdBuff) { ask(7000); return doCommandsint(); } }
	public int getErrorHandling() { synchronized (cmdBuff) { ask(2300); return doCommandsint(); } }
	public int getMasterVolume() { synchronized (cmdBuff) { ask(2900); return doCommandsint(); } }
	public int getMaxDownloads() { synchronized (cmdBuff) { ask(3700); return doCommandsint(); } }
	public int getMaxFramesPerSecond() { synchronized (cmdBuff) { ask(6700); return doCommandsint(); } }
	public int getNotifyMouseEvent() { synchronized (cmdBuff) { ask(5000); return doCommandsint(); } }
	public int requestMouseControl() { synchronized (cmdBuff) { ask(2100); return doCommandsint(); } }
	/**
	 * Boolean queries go through number, so any non-zero numeric answer reads as true.
	 */
	public boolean getNotifyKeyboardEvent() { synchronized (cmdBuff) { ask(3900); return doCommandsboolean(); } }
	public boolean getNotifyRenderEvent() { synchronized (cmdBuff) { ask(4800); return doCommandsboolean(); } }
	public boolean getNotifyExceptionEvent() { synchronized (cmdBuff) { ask(8100); return doCommandsboolean(); } }
	public boolean getIsUsable() { synchronized (cmdBuff) { ask(7200); return doCommandsboolean(); } }

	/**
	 * Reserves one command and one value and pushes that value; the caller must close the command
	 * with set or cmd while it still holds the lock.
	 */
	private void intCmd(int value)
	{
		cmdBuff.allocCmdBuff(1, 1);
		cmdBuff.pushCmdData_int(value);
	}

	/**
	 * Setters only queue: setMasterVolume(50) leaves command 3000 and its one value waiting until
	 * the next flush, unless bAlwaysFlush is on. Setting two options and then calling start sends
	 * all three commands in one doCommands, the setters first.
	 */
	public void setErrorHandling(int newState) { synchronized (cmdBuff) { intCmd(newState); set(2200); } }
	public void setMasterVolume(int volume) { synchronized (cmdBuff) { intCmd(volume); set(3000); } }
	public void setMaxDownloads(int downloads) { synchronized (cmdBuff) { intCmd(downloads); set(3600); } }
	public void setNotifyMouseEvent(int mask) { synchronized (cmdBuff) { intCmd(mask); set(4900); } }
	public void setMaxFramesPerSecond(int threshold) { synchronized (cmdBuff) { intCmd(threshold); set(6800); } }
	public void setHWND(int newHwnd) { synchronized (cmdBuff) { intCmd(newHwnd); set(6200); } }
	public void NSActivate(int flags) { synchronized (cmdBuff) { intCmd(flags); set(7800); } }
	public void setMouseCursorState(int state) { synchronized (cmdBuff) { intCmd(state); set(7900); } }

	private void booleanCmd(boolean value)
	{
		cmdBuff.allocCmdBuff(1, 1);
		cmdBuff.pushCmdData_boolean(value);
	}

	public void debugWindow(boolean debug) { synchronized (cmdBuff) { booleanCmd(debug); set(1600); } }
	public void setNotifyKeyboardEvent(boolean notifyEvents) { synchronized (cmdBuff) { booleanCmd(notifyEvents); set(3800); } }
	public void setNotifyRenderEvent(boolean notifyEvents) { synchronized (cmdBuff) { booleanCmd(notifyEvents); set(4700); } }
	public void setNotifyExceptionEvent(boolean notifyEvents) { synchronized (cmdBuff) { booleanCmd(notifyEvents); set(8000); } }
	public void setLeftHanded(boolean leftHanded) { synchronized (cmdBuff) { booleanCmd(leftHanded); set(7600); } }
	public void setUseHAL(boolean enable) { synchronized (cmdBuff) { booleanCmd(enable); set(8200); } }

	/**
	 * Unlike the setters, this one flushes and returns the engine's answer as a boolean.
	 */
	public boolean setResolution(int width, int height, int bpp)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 3);
			cmdBuff.pushCmdData_int(width);
			cmdBuff.pushCmdData_int(height);
			cmdBuff.pushCmdData_int(bpp);
			cmd(1500);
			return doCommandsboolean();
		}
	}

	/**
	 * initStatus goes over as data, and the answer is read as a boolean.
	 */
	public boolean getInitStatus(int initStatus)
	{
		synchronized (cmdBuff)
		{
			intCmd(initStatus);
			cmd(2000);
			return doCommandsboolean();
		}
	}

	public void setRenderOption(int optionName, int optionValue)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 2);
			cmdBuff.pushCmdData_int(optionName);
			cmdBuff.pushCmdData_int(optionValue);
			set(3200);
		}
	}

	public int getRenderOption(int optionName)
	{
		synchronized (cmdBuff)
		{
			intCmd(optionName);
			cmd(3300);
			return doCommandsint();
		}
	}

	/**
	 * The answer comes back unconverted, as whatever object the engine gives.
	 */
	public Object getOption(int optionType)
	{
		synchronized (cmdBuff)
		{
			intCmd(optionType);
			cmd(1700);
			return doCommandsObject();
		}
	}

	// As on objects: a string goes over as a string, anything else as a float.
	public void setOption(int optionType, Object value)
	{
		synchronized (cmdBuff)
		{
			// Two values go over: the option number, then either the string or a float.
			cmdBuff.allocCmdBuff(1, 2);
			cmdBuff.pushCmdData_int(optionType);
			if (value instanceof String)
				cmdBuff.pushCmdData_String((String) value);
			else
				cmdBuff.pushCmdData_float(wt3dLib.ObjectTofloat(value, (float) 0.0));
			set(1800);
		}
	}

	/**
	 * The primitive forms box their value and go through the Object form, which takes the lock, so
	 * a boolean, double, float or int reaches the engine as the float from ObjectTofloat.
	 */
	public void setOption(int optionName, boolean value) { setOption(optionName, (Object) Boolean.valueOf(value)); }
	public void setOption(int optionName, double value) { setOption(optionName, (Object) Double.valueOf(value)); }
	public void setOption(int optionName, float value) { setOption(optionName, (Object) Float.valueOf(value)); }
	public void setOption(int optionName, int value) { setOption(optionName, (Object) Integer.valueOf(value)); }

	/**
	 * The answer is read through number, so an integer or boolean answer still comes back as a
	 * double.
	 */
	public double getInfo(int infoType, int subType)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 2);
			cmdBuff.pushCmdData_int(infoType);
			cmdBuff.pushCmdData_int(subType);
			cmd(7700);
			return doCommandsdouble();
		}
	}

	public int checkVersion(String fileName, String app)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 2);
			cmdBuff.pushCmdData_String(fileName);
			cmdBuff.pushCmdData_String(app);
			cmd(4100);
			return doCommandsint();
		}
	}

	public int designedForVersion(String os, String version, int flags)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 3);
			cmdBuff.pushCmdData_String(os);
			cmdBuff.pushCmdData_String(version);
			cmdBuff.pushCmdData_int(flags);
			cmd(4400);
			return doCommandsint();
		}
	}

	/**
	 * A null answer reads as an empty string.
	 */
	public String getRegistryStringValue(String path, String value)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 2);
			cmdBuff.pushCmdData_String(path);
			cmdBuff.pushCmdData_String(value);
			cmd(5900);
			return doCommandsString();
		}
	}

	public void setMousePosition(int posx, int posy)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 2);
			cmdBuff.pushCmdData_int(posx);
			cmdBuff.pushCmdData_int(posy);
			set(4000);
		}
	}

	public void overrideExceptionEvent(int exceptionCode, boolean override)
	{
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 2);
			cmdBuff.pushCmdData_int(exceptionCode);
			cmdBuff.pushCmdData_boolean(override);
			set(5100);
		}
	}

	/* Actions run at once */

	public void outDebugString(String msg)
	{
		// Sent at once, not queued: the message and any setters still waiting go out in this
		// flush.
		synchronized (cmdBuff)
		{
			cmdBuff.allocCmdBuff(1, 1);
			cmdBuff.pushCmdData_String(msg);
			cmd(2400);
			doCommandsvoid();
		}
	}

	/**
	 * These actions flush immediately, so anything queued before them runs first.
	 */
	public void focus() { synchronized (cmdBuff) { ask(1200); doCommandsvoid(); } }
	public void stop() { synchronized (cmdBuff) { ask(4200); doCommandsvoid(); } }
	public void restoreResolution() { synchronized (cmdBuff) { ask(4300); doCommandsvoid(); } }
	public void exec() { synchronized (cmdBuff) { ask(4500); doCommandsvoid(); } }
	public void freeDev() { synchronized (cmdBuff) { ask(5800); doCommandsvoid(); } }
	public void start() { synchronized (cmdBuff) { ask(6100); doCommandsvoid(); } }

	/* Events */

	public void setOnRenderEvent(WTEventCallback callback) { cRenderEvent = callback; }
	/**
	 * Each call replaces the previous callback; passing null makes doEvent skip that event type.
	 */
	public void setOnKeyboardEvent(WTEventCallback callback) { cKeyboardEvent = callback; }
	public void setOnMouseEvent(WTEventCallback callback) { cMouseEvent = callback; }
	public void setOnExceptionEvent(WTEventCallback callback) { cExceptionEvent = callback; }

	/**
	 * The engine hands over each event whose notify flag is on: 1 render, 2 keyboard, 3 mouse,
	 * 4 exception, 5 joystick. The engine learns that it was handled from eventDone.
	 */
	protected void doEvent(JWTEvent event)
	{
		// Type 5 leaves callback null, so its handlers run inside the switch and the call after it
		// does nothing; an unlisted type runs no handler.
		WTEventCallback callback = null;
		try
		{
			switch (event.eType)
			{
			case 1: callback = cRenderEvent; break;
			case 2: callback = cKeyboardEvent; break;
			case 3: callback = cMouseEvent; break;
			case 4: callback = cExceptionEvent; break;
			case 5:
				if (cJoystickEvent != null) cJoystickEvent.onJoystickEvent();
				// The page function receives the raw JWTEvent, while the Java callbacks below get
				// it wrapped in a pWTEvent.
				if (m_JSObject != null && sJFunction != null) m_JSObject.call(sJFunction, new Object[] { event });
				break;
			}
			if (callback != null) callback.onEvent(new pWTEvent(event));
		}
		finally
		{
			// eventDone runs even when a handler throws; the exception still propagates to the
			// caller afterwards.
			event.eventDone();
		}
	}

	/* User data, as rniWT keeps it */

	protected int addUserObject(Object o)
	{
		try
		{
			// Hashtable rejects a null value with NullPointerException, so addUserObject(null)
			// returns -1 and leaves nextuoindex unchanged; otherwise the first object gets 1 and
			// the next gets 2.
			userobjects.put(nextuoindex + "", o);
			nextuoindex++;
			return (nextuoindex - 1);
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	protected Object getUserObject(int i)
	{
		// Indexes never stored, -1 among them, give null.
		return userobjects.get(i + "");
	}
}
