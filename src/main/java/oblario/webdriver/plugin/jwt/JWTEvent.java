/*
 * Holds one event's data as public int fields, each read through a plain getter, next to native
 * methods whose bodies are supplied outside Java.
 */
package oblario.webdriver.plugin.jwt;

import oblario.webdriver.WTOnLoadEvent;

public class JWTEvent extends JWTJavaClass
{
	/**
	 * No Java code here assigns these public fields, so each getter returns whatever value was
	 * last written into its field from outside.
	 */
	public int eType;
	public int eTime;
	public int eInterval;
	public int eId;
	public int eWTX;
	public int eWTY;
	public int eX;
	public int eY;
	public int eButtonState;
	public int eKey;
	public int eKeyState;
	public int eExceptionType;
	public int eExceptionData;

	/**
	 * As native methods, these need their library loaded first; calling one before that throws
	 * UnsatisfiedLinkError.
	 */
	public native int getTypeA(int i);
	public native WTOnLoadEvent getCSpecificEventOnLoadEvent(int i);
	public native JWTObject getCSpecificEventObject(int i);
	
	public native JWTObject getObject();
	public native JWTObject getStage();
	public native JWTObject getCamera();
	public native void eventDone();
	
	public int getType()
	{
		return eType;
	}

	public int getTime()
	{
		return eTime;
	}

	public int getInterval()
	{
		return eInterval;
	}

	public int getId()
	{
		return eId;
	}

	public int getWTX()
	{
		return eWTX;
	}

	public int getWTY()
	{
		return eWTY;
	}

	public int getX()
	{
		return eX;
	}

	public int getY()
	{
		return eY;
	}

	public int getButtonState()
	{
		return eButtonState;
	}

	public int getKey()
	{
		return eKey;
	}

	public int getKeyState()
	{
		return eKeyState;
	}

	public int getExceptionType()
	{
		return eExceptionType;
	}

	public int getExceptionData()
	{
		return eExceptionData;
	}
	
}
