package oblario.webdriver.plugin.jwt;

import netscape.javascript.JSObject;

import oblario.webdriver.WTObject;
import oblario.webdriver.WTOnLoadEvent;
import oblario.webdriver.plugin.pWTObject;
import oblario.webdriver.wt3dLib;

public class JWTObject extends JWTJavaClass 
{
	/* Basic object services */

	// Duplicates the object in an identical form.
	public   native    JWTObject duplicate(); // returns JWTObject
	// Procedural parent of this object. If @see IsValid returns false, then the owner
	// is presumably also invalid.
	public   native    JWTObject getOwner(); // returns JWTObject
	// The actual type of descendant of JWTObject this object represents.
	public   native    int getObjectType(); // returns JWTObject_Type
	// Allows the user to do object-based error handling.  Each object has an error
	// number that is updated when an error of that object occurs.
	public   native    int getErrorNumber(); // returns int
	public   native    void setErrorNumber(int errnum);
	public   native    String getName(); // returns String
	
	// Gives the object a user-defined string identification tag.
	public   native    void setName(String name);
	
	/**
	 * Adapter that forwards a load notification to a named JavaScript function in the page window.
	 */
	private class ScriptSpecificEvent implements WTOnLoadEvent
	{
		protected  JSObject sse_jso; // storage for outside window
		protected  String sse_fname; // storage for function name 
		public void onLoadComplete(WTObject pObject)
		{
			// Skips the call when no function name was set or no window is held, which is the
			// state the constructor leaves.
			if ((sse_fname.compareTo("")!=0) && (sse_jso!=null) )
			{
				Object argv[]=new Object[1];
				// The script receives the pjObject inside the wrapper, so the cast assumes the
				// object passed in is a pWTObject.
				argv[0]=((pWTObject)pObject).pjObject;
				
				sse_jso.call(sse_fname, argv );
			}
		}
		ScriptSpecificEvent()
		{
			sse_jso=null; 
			sse_fname="";
		}
	}
	


	// Returns TRUE if the object is valid (TRUE under normal circumstances)
	public   native    boolean isValid(); // returns boolean
	public  boolean getIsValid()
	{
		return isValid();
	}
	// Set routines for user-functions that load objects
	public   native    void setOnLoad(WTOnLoadEvent invokee); // invokee is a java class that implements WTOnLoadEvent

	// below is  a custom method unique to webdrivers who also support javascript, this section
	// allows the user to access webpages onload function with the userdata providing the object that is being loaded
	public  void setOnLoad(JSObject jso)
	{
		// The function name comes from the script function's source text: it takes the text before
		// the first '(' and keeps what follows the last space, so "function onDone(x) {...}" gives
		// "onDone".
		String pfname=jso.toString();
		// find function name
		int j=pfname.indexOf('(');
		// If the text has no '(' then indexOf returns -1 and substring throws.
		pfname=pfname.substring(0,j);
		j=pfname.lastIndexOf(' ');
		pfname=pfname.substring(j+1);
		
		ScriptSpecificEvent sse = new ScriptSpecificEvent();
		// The creator is the plug-in, which provides the page window.
		sse.sse_jso=pPluginGod.getWindow();
		sse.sse_fname=pfname;
		
		setOnLoad(sse);
		
	}
	
	protected static void doOnLoad(WTOnLoadEvent invokee,JWTObject pCreated) // Technically Static
	{
		// The created object is wrapped in a new pWTObject before being handed to the callback.
		invokee.onLoadComplete(new pWTObject(pCreated));
	}

	// Set routines for user-functions that load objects with children
	public   native    void setOnLoadedWithChildren(WTOnLoadEvent invokee); // invokee is a java class that implements WTOnLoadEvent
	/**
	 * Uses the same name extraction and window lookup as setOnLoad(JSObject), but registers for
	 * the loaded-with-children event.
	 */
	public  void setOnLoadedWithChildren(JSObject jso)
	{
		String pfname=jso.toString();
		// find function name
		int j=pfname.indexOf('(');
		pfname=pfname.substring(0,j);
		j=pfname.lastIndexOf(' ');
		pfname=pfname.substring(j+1);
		
		ScriptSpecificEvent sse = new ScriptSpecificEvent();
		sse.sse_jso=pPluginGod.getWindow();
		sse.sse_fname=pfname;
		
		setOnLoadedWithChildren(sse);
		
	}
	
	// Returns TRUE if the object is loaded
	public   native    boolean isLoaded(); // returns boolean
	public  boolean getIsLoaded()
	{
		return isLoaded();
	}
	// Returns TRUE if the object and all of its children are loaded
	public   native    boolean isLoadedWithChildren(); // returns boolean

	// Returns the JWT that created the object
	public  JWT getCreator()
	{
		return pPluginGod;
	}
	
	// Used to attach data as related to object
	protected   native    void setUserDataPrivate(int userdata);
	protected   native    int  getUserDataPrivate();
	
	/**
	 * The native side holds only an int index, and the object itself is looked up in the creator's
	 * user-object store.
	 */
	public  Object getUserData( )
	{
	    try{
    		int i=getUserDataPrivate();
    		return pPluginGod.getUserObject(i);
	    }catch(Exception e){
		    // Any failure is printed and reported as null, so a null return does not tell a stored
		    // null apart from an error.
		    System.out.println(e.getMessage());
		    return null;
	    }

	}

	public  void setUserData(Object o)
	{
	    try{
           // The object is added to the creator's store first, and only the index it returns is
           // stored on the native side.
           setUserDataPrivate(pPluginGod.addUserObject(o));
	    }catch(Exception e){
		    // On failure nothing is stored and the error is only printed.
		    System.out.println(e.getMessage());
	    }
	}
	
	// retrieves the value of the option opt
	public   Object getOption(int opt)
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,1);
			pPluginGod.cmdBuff.pushCmdData_int(opt);
			pPluginGod.cmdBuff.pushCmd(11700+ObjectType,this,IUnknown);
			return pPluginGod.doCommandsObject();
			}
	}
	
	// set the value of the option opt to be o
	// a string is passed on as a string, anything else is converted to a float

	// overloaded to take various types of numbers.
	public  void setOption(int opt,Object o)
	{
		// Strings go over as strings, while every other value is converted to a float, with 0.0 as
		// the fallback passed to ObjectTofloat.
		synchronized( pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,2);
			pPluginGod.cmdBuff.pushCmdData_int(opt);
			// we need to determine how we should handle this in the cmdbuffer -- determine if its mostly numeric data by 
			// deduction of class
			
			if(o.getClass().getName().equals("java.lang.String")){
			    // aha, its a string
				pPluginGod.cmdBuff.pushCmdData_String((String)o);
			}else{
				pPluginGod.cmdBuff.pushCmdData_float(wt3dLib.ObjectTofloat(o,0.0f));
			}
			
			pPluginGod.cmdBuff.pushCmd(11600+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	// set the value of the option opt to be o
	public  void setOption(int opt,boolean o)
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,2);
			pPluginGod.cmdBuff.pushCmdData_int(opt);
			// Booleans are sent as 1.0 for true and 0.0 for false.
			pPluginGod.cmdBuff.pushCmdData_float(o?1.0f:0.0f);
			pPluginGod.cmdBuff.pushCmd(11600+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
			}
	}
	public  void setOption(int opt,double o)
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,2);
			pPluginGod.cmdBuff.pushCmdData_int(opt);
			// Narrowing to float can lose precision for large or very exact double values.
			pPluginGod.cmdBuff.pushCmdData_float((float)o);
			pPluginGod.cmdBuff.pushCmd(11600+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
			}
	}
	public  void setOption(int opt,int o)
	{
		synchronized( pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,2);
			pPluginGod.cmdBuff.pushCmdData_int(opt);
			// Ints above 2^24 in magnitude may not convert to float exactly, for example 16777217
			// becomes 16777216.
			pPluginGod.cmdBuff.pushCmdData_float(o);
			pPluginGod.cmdBuff.pushCmd(11600+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
		}
	}
	
	public  void setOption(int opt,float o)
	{
			synchronized(pPluginGod.cmdBuff){
			pPluginGod.cmdBuff.allocCmdBuff(1,2);
			pPluginGod.cmdBuff.pushCmdData_int(opt);
			pPluginGod.cmdBuff.pushCmdData_float(o);
			pPluginGod.cmdBuff.pushCmd(11600+ObjectType,this,IUnknown);
			pPluginGod.doCommandsvoid();
			}
		
	}
	
}
