/*
 * Controls a font object's face, size, style and colours, measures text with it, and draws text
 * onto a JWTBitmap. Each method locks the shared super.pPluginGod.cmdBuff and reserves one command
 * plus as many data values as it pushes. It then pushes the arguments in a fixed order, followed
 * by an opcode of 240000-range base plus ObjectType with this object's IUnknown. Query methods
 * always call a typed doCommands variant to get their int or String result. Setters and draw calls
 * run doCommandsvoid only when bAlwaysFlush is set. Otherwise they leave their command in the
 * buffer, so the order in which these methods are called is the order their commands are queued.
 */
package oblario.webdriver.plugin.jwt;

public class JWTFont extends JWTJavaClass
{
	public void setTextHeight(int Height)
	{
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			super.pPluginGod.cmdBuff.pushCmdData_int(Height);
			super.pPluginGod.cmdBuff.pushCmd(240200 + super.ObjectType, this, super.IUnknown);

			// When bAlwaysFlush is false, the command is only queued here and nothing is executed
			// by this method. A later call that runs doCommands on the same buffer comes after it
			// in the queue.
			if (super.pPluginGod.bAlwaysFlush)
				super.pPluginGod.doCommandsvoid();
		}
	}

	public void drawText(JWTBitmap pJavaBitmap, int x, int y, String szText)
	{
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 4);
			// Only the bitmap's IUnknown int is pushed, not the object. A null pJavaBitmap
			// therefore throws a NullPointerException here, after allocCmdBuff has already run.
			super.pPluginGod.cmdBuff.pushCmdData_int(pJavaBitmap.IUnknown);
			super.pPluginGod.cmdBuff.pushCmdData_int(x);
			super.pPluginGod.cmdBuff.pushCmdData_int(y);
			super.pPluginGod.cmdBuff.pushCmdData_String(szText);
			super.pPluginGod.cmdBuff.pushCmd(240000 + super.ObjectType, this, super.IUnknown);

			if (super.pPluginGod.bAlwaysFlush)
				super.pPluginGod.doCommandsvoid();
		}
	}

	public void setTextFace(String szFace)
	{
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			super.pPluginGod.cmdBuff.pushCmdData_String(szFace);
			super.pPluginGod.cmdBuff.pushCmd(240500 + super.ObjectType, this, super.IUnknown);

			if (super.pPluginGod.bAlwaysFlush)
				super.pPluginGod.doCommandsvoid();
		}
	}

	public String getTextFace()
	{
		String str;
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			super.pPluginGod.cmdBuff.pushCmd(241700 + super.ObjectType, this, super.IUnknown);

			// Unlike the setters, getters always execute, because the result can only come from
			// the doCommands call.
			str = super.pPluginGod.doCommandsString();
		}

		return str;
	}

	public void setTextItalic(int bItalic)
	{
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			super.pPluginGod.cmdBuff.pushCmdData_int(bItalic);
			super.pPluginGod.cmdBuff.pushCmd(240300 + super.ObjectType, this, super.IUnknown);

			if (super.pPluginGod.bAlwaysFlush)
				super.pPluginGod.doCommandsvoid();
		}
	}

	public void drawTextRect(JWTBitmap pJavaBitmap, int x01, int y01, int x02, int y02, String str, int flags)
	{
		synchronized (super.pPluginGod.cmdBuff)
		{
			// Seven values are reserved for six ints and one String, in the exact order pushed
			// below. Moving a push changes which value lands in each slot of the command.
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 7);
			super.pPluginGod.cmdBuff.pushCmdData_int(pJavaBitmap.IUnknown);
			super.pPluginGod.cmdBuff.pushCmdData_int(x01);
			super.pPluginGod.cmdBuff.pushCmdData_int(y01);
			super.pPluginGod.cmdBuff.pushCmdData_int(x02);
			super.pPluginGod.cmdBuff.pushCmdData_int(y02);
			super.pPluginGod.cmdBuff.pushCmdData_String(str);
			super.pPluginGod.cmdBuff.pushCmdData_int(flags);
			super.pPluginGod.cmdBuff.pushCmd(241800 + super.ObjectType, this, super.IUnknown);

			if (super.pPluginGod.bAlwaysFlush)
				super.pPluginGod.doCommandsvoid();
		}
	}

	public int getTextStdAscent()
	{
		int i;
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			super.pPluginGod.cmdBuff.pushCmd(241200 + super.ObjectType, this, super.IUnknown);

			i = super.pPluginGod.doCommandsint();
		}

		return i;
	}

	public int getTextStdDescent()
	{
		int i;
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			super.pPluginGod.cmdBuff.pushCmd(241300 + super.ObjectType, this, super.IUnknown);

			i = super.pPluginGod.doCommandsint();
		}

		return i;
	}

	public void drawTextRect(JWTBitmap pJavaBitmap, int x01, int y01, int x02, int y02, String str)
	{
		// Supplies 0 for flags and otherwise passes every argument through unchanged.
		drawTextRect(pJavaBitmap, x01, y01, x02, y02, str, 0);
	}

	public int getTextStringHeight(String str)
	{
		int i;
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			super.pPluginGod.cmdBuff.pushCmdData_String(str);
			super.pPluginGod.cmdBuff.pushCmd(241000 + super.ObjectType, this, super.IUnknown);
			// This measurement is computed for the given string under whatever face and size
			// commands were queued before it in the buffer.
			i = super.pPluginGod.doCommandsint();
		}

		return i;
	}

	public int getTextMaxAscent()
	{
		int x;
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			super.pPluginGod.cmdBuff.pushCmd(241500 + super.ObjectType, this, super.IUnknown);

			x = super.pPluginGod.doCommandsint();
		}

		return x;
	}

	public int getTextMaxDescent()
	{
		int x;
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			super.pPluginGod.cmdBuff.pushCmd(241600 + super.ObjectType, this, super.IUnknown);

			x = super.pPluginGod.doCommandsint();
		}

		return x;
	}

	public void setTextColor(byte R, byte G, byte B)
	{
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
			// Colour components are Java bytes, which are signed. A component of 200 has to be
			// passed as (byte)200, which is -56, and it keeps the same 8-bit pattern when pushed.
			super.pPluginGod.cmdBuff.pushCmdData_byte(R);
			super.pPluginGod.cmdBuff.pushCmdData_byte(G);
			super.pPluginGod.cmdBuff.pushCmdData_byte(B);
			super.pPluginGod.cmdBuff.pushCmd(240600 + super.ObjectType, this, super.IUnknown);

			if (super.pPluginGod.bAlwaysFlush)
				super.pPluginGod.doCommandsvoid();
		}
	}

	public int getTextStringWidth(String str)
	{
		int i;
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			super.pPluginGod.cmdBuff.pushCmdData_String(str);
			super.pPluginGod.cmdBuff.pushCmd(240900 + super.ObjectType, this, super.IUnknown);

			i = super.pPluginGod.doCommandsint();
		}

		return i;
	}

	public int getTextMaxCharWidth()
	{
		int i;
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			super.pPluginGod.cmdBuff.pushCmd(241100 + super.ObjectType, this, super.IUnknown);

			i = super.pPluginGod.doCommandsint();
		}

		return i;
	}

	public int getTextStdLeading()
	{
		int i;
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 0);
			super.pPluginGod.cmdBuff.pushCmd(241400 + super.ObjectType, this, super.IUnknown);

			i = super.pPluginGod.doCommandsint();
		}

		return i;
	}

	public void setTextBkColor(byte R, byte G, byte B)
	{
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 3);
			super.pPluginGod.cmdBuff.pushCmdData_byte(R);
			super.pPluginGod.cmdBuff.pushCmdData_byte(G);
			super.pPluginGod.cmdBuff.pushCmdData_byte(B);
			super.pPluginGod.cmdBuff.pushCmd(240700 + super.ObjectType, this, super.IUnknown);

			if (super.pPluginGod.bAlwaysFlush)
				super.pPluginGod.doCommandsvoid();
		}
	}

	public void setTextBold(int bBold)
	{
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			super.pPluginGod.cmdBuff.pushCmdData_int(bBold);
			super.pPluginGod.cmdBuff.pushCmd(240100 + super.ObjectType, this, super.IUnknown);

			if (super.pPluginGod.bAlwaysFlush)
				super.pPluginGod.doCommandsvoid();
		}
	}

	public void setTextProperties(int Height, int Weight, int Italic, int Underline, int Option1, int Option2)
	{
		synchronized (super.pPluginGod.cmdBuff)
		{
			// Six ints are pushed in parameter order: Height, Weight, Italic, Underline, Option1
			// and Option2. They go in one command instead of the separate height, bold, italic and
			// underline calls.
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 6);
			super.pPluginGod.cmdBuff.pushCmdData_int(Height);
			super.pPluginGod.cmdBuff.pushCmdData_int(Weight);
			super.pPluginGod.cmdBuff.pushCmdData_int(Italic);
			super.pPluginGod.cmdBuff.pushCmdData_int(Underline);
			super.pPluginGod.cmdBuff.pushCmdData_int(Option1);
			super.pPluginGod.cmdBuff.pushCmdData_int(Option2);
			super.pPluginGod.cmdBuff.pushCmd(240400 + super.ObjectType, this, super.IUnknown);

			if (super.pPluginGod.bAlwaysFlush)
				super.pPluginGod.doCommandsvoid();
		}
	}

	public void setTextUnderline(int bUnderline)
	{
		synchronized (super.pPluginGod.cmdBuff)
		{
			super.pPluginGod.cmdBuff.allocCmdBuff(1, 1);
			// The flag is an int rather than a boolean, so any value the caller gives is pushed as
			// is, with no clamping to 0 or 1.
			super.pPluginGod.cmdBuff.pushCmdData_int(bUnderline);
			super.pPluginGod.cmdBuff.pushCmd(240800 + super.ObjectType, this, super.IUnknown);

			if (super.pPluginGod.bAlwaysFlush)
				super.pPluginGod.doCommandsvoid();
		}
	}
}
