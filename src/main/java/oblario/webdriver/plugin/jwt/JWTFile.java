/*
 * Wraps a file handle for reading typed values, lines and strings, and for querying and moving the
 * position, length, status and byte order. Every method follows one pattern: lock the shared
 * pPluginGod.cmdBuff, reserve space, push any int argument, then push an opcode for this object.
 * The matching typed doCommands call on pPluginGod then supplies the return value. Each opcode is
 * a fixed base plus this object's ObjectType, and the IUnknown handle goes with it. The calls
 * share one buffer with every other object on the same pPluginGod, so none of them may run outside
 * the lock.
 */
package oblario.webdriver.plugin.jwt;

public class JWTFile extends JWTObject
{
	public byte readByte()
	{
		byte value;
		// Holding the buffer's monitor from allocation through the doCommands call keeps another
		// thread's pushes from landing between this command and its result.
		synchronized (this.pPluginGod.cmdBuff)
		{
			// The second argument counts the data values pushed before the command. It is 0 here
			// because nothing is pushed, and 1 in seek, move, setEndian and readString(int), which
			// each push one int.
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			// The opcode is the per-operation base plus ObjectType. For an ObjectType of 7,
			// readByte pushes 130107 and readFloat pushes 130307.
			this.pPluginGod.cmdBuff.pushCmd(130100 + this.ObjectType, this, this.IUnknown);

			value = this.pPluginGod.doCommandsbyte();
		}

		return value;
	}

	public float readFloat()
	{
		float value;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			this.pPluginGod.cmdBuff.pushCmd(130300 + this.ObjectType, this, this.IUnknown);

			value = this.pPluginGod.doCommandsfloat();
		}

		return value;
	}

	public short readShort()
	{
		short s;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			this.pPluginGod.cmdBuff.pushCmd(130400 + this.ObjectType, this, this.IUnknown);

			s = this.pPluginGod.doCommandsshort();
		}

		return s;
	}

	public double readDouble()
	{
		double d;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			this.pPluginGod.cmdBuff.pushCmd(130500 + this.ObjectType, this, this.IUnknown);

			d = this.pPluginGod.doCommandsdouble();
		}

		return d;
	}

	public byte[] readAll()
	{
		byte[] data;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			this.pPluginGod.cmdBuff.pushCmd(130000 + this.ObjectType, this, this.IUnknown);

			data = this.pPluginGod.doCommandsbytearray();
		}

		return data;
	}

	public boolean eof()
	{
		boolean atEnd;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			this.pPluginGod.cmdBuff.pushCmd(131000 + this.ObjectType, this, this.IUnknown);

			atEnd = this.pPluginGod.doCommandsboolean();
		}

		return atEnd;
	}

	public String readLine()
	{
		String str;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			this.pPluginGod.cmdBuff.pushCmd(130600 + this.ObjectType, this, this.IUnknown);
			str = this.pPluginGod.doCommandsString();
		}
		return str;
	}

	public int getEndian()
	{
		int i;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			this.pPluginGod.cmdBuff.pushCmd(131300 + this.ObjectType, this, this.IUnknown);

			i = this.pPluginGod.doCommandsint();
		}

		return i;
	}

	public int setEndian(int endian)
	{
		int i;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			// The argument must be pushed before pushCmd, matching the reservation of one data
			// value made just above.
			this.pPluginGod.cmdBuff.pushCmdData_int(endian);
			this.pPluginGod.cmdBuff.pushCmd(131400 + this.ObjectType, this, this.IUnknown);

			i = this.pPluginGod.doCommandsint();
		}

		return i;
	}

	public void seek(int pos)
	{
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			this.pPluginGod.cmdBuff.pushCmdData_int(pos);
			this.pPluginGod.cmdBuff.pushCmd(130800 + this.ObjectType, this, this.IUnknown);
			// The void variant is still called inside the lock, so the seek is executed before
			// this method returns rather than left queued.
			this.pPluginGod.doCommandsvoid();
		}
	}

	public int readInt()
	{
		int i;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			this.pPluginGod.cmdBuff.pushCmd(130200 + this.ObjectType, this, this.IUnknown);

			i = this.pPluginGod.doCommandsint();
		}

		return i;
	}

	public int length()
	{
		int i;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			this.pPluginGod.cmdBuff.pushCmd(131100 + this.ObjectType, this, this.IUnknown);

			i = this.pPluginGod.doCommandsint();
		}

		return i;
	}

	public String readString(int numBytes)
	{
		String str;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			this.pPluginGod.cmdBuff.pushCmdData_int(numBytes);
			this.pPluginGod.cmdBuff.pushCmd(131500 + this.ObjectType, this, this.IUnknown);
			str = this.pPluginGod.doCommandsString();
		}
		return str;
	}

	public String readString()
	{
		// Delegates with -1 as the byte count instead of a caller-chosen length, so both overloads
		// use opcode 131500.
		return readString(-1);
	}

	public int move(int offset)
	{
		int i;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			this.pPluginGod.cmdBuff.pushCmdData_int(offset);
			this.pPluginGod.cmdBuff.pushCmd(130900 + this.ObjectType, this, this.IUnknown);

			i = this.pPluginGod.doCommandsint();
		}

		return i;
	}

	public void close()
	{
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			this.pPluginGod.cmdBuff.pushCmd(130700 + this.ObjectType, this, this.IUnknown);

			// Closing goes through the same buffer as the reads, so it is ordered after any
			// earlier command from this object that holds the lock first.
			this.pPluginGod.doCommandsvoid();
		}
	}

	public int status()
	{
		int i;
		synchronized (this.pPluginGod.cmdBuff)
		{
			this.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			this.pPluginGod.cmdBuff.pushCmd(131200 + this.ObjectType, this, this.IUnknown);

			i = this.pPluginGod.doCommandsint();
		}

		return i;
	}
}
