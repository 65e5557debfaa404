/*
 * Converts between COM Variant objects, Java wrapper objects (Boolean, Integer, Float, Double,
 * String) and primitives, and builds a WT instance. The Variant readers switch on getvt() and call
 * the accessor that matches each type code. The Object readers compare the exact class name and
 * then cast. ObjectToint and ObjectToboolean both delegate to ObjectTofloat, so they follow its
 * fallback rules. getWT tries a native-backed WT first and falls back to a pure Java one.
 */
package oblario.webdriver;

import com.ms.com.Variant;
import com.ms.security.PermissionID;
import com.ms.security.PolicyEngine;

import oblario.webdriver.plugin.jwt.JWT;
import oblario.webdriver.plugin.pWT;
import oblario.webdriver.rni.rniWT;

public class wt3dLib {

    /**
     * Any type code without a case yields an Integer holding the default, so callers cannot tell a
     * real int result from a fallback.
     */
    public static Object VariantToObject( Variant v, int theNewDefaultValue )
{

		Object returnValue;

		switch ( v.getvt() )
		{
		case 3 :
		{
			returnValue = new Integer( v.getInt() );
			break;
		}
		case 11 :
		{
			returnValue = new Boolean( v.getBoolean() );
			break;
		}
		case 4 :
		{
			returnValue = new Float( v.getFloat() );
			break;
		}
		case 5 :
		{
			returnValue = new Double( v.getDouble() );
			break;
		}
		case 8 :
		{
			returnValue = v.getString();
			break;
		}
		default:
			returnValue = new Integer( theNewDefaultValue ); 
		}

		return ( returnValue );
	}

  /**
   * Matching is by exact class name, so any other type takes the else branch. The name is read
   * before the try, so a null argument throws NullPointerException to the caller instead of
   * reaching the catch.
   */
  public static Variant newScalarVariant( Object theArgument )
  {

	  Variant	returnValue = null;
	  String	s = theArgument.getClass().getName();

	  try
	  {
		  if ( s.equals( "java.lang.Boolean" ) )
			  returnValue = new Variant( ((Boolean)theArgument).booleanValue() );
		  else if ( s.equals( "java.lang.Double" ) )
			  returnValue = new Variant( ((Double)theArgument).doubleValue() );
		  else if ( s.equals( "java.lang.Float" ) )
			  returnValue = new Variant( ((Float)theArgument).floatValue() );
		  else if ( s.equals( "java.lang.Integer" ) )
			  returnValue = new Variant( ((Integer)theArgument).intValue() );
		  else if( s.equals( "java.lang.String" ) )
			  returnValue = new Variant( ((String)theArgument).toString() );
	    
		  else 
			  returnValue = new Variant( -940 );
	  }
	  catch( Exception e )
	  {
		  // Exceptions from the Variant constructors become a fixed-value Variant instead of
		  // propagating.
		  returnValue = new Variant( -8430 );
	  }

    return(returnValue);
  }

  public static boolean ObjectToboolean( Object v, boolean theNewDefaultValue )
  {
	  // The boolean default becomes 1.0f or 0.0f so it survives the float path, and any nonzero
	  // result is true. For example, Integer 5 gives 5.0f and so true, while a String gives the
	  // default.
	  float	returnValue = ObjectTofloat( v, theNewDefaultValue == true ? 1.0f : 0.0f );

	  return( returnValue == 0.0f ? false : true );
  }

  public static boolean VariantToboolean( Variant v, boolean theNewDefaultValue )
  {
	  // Codes without a case leave the default in place, including the code that VariantToObject
	  // reads with getString.
	  boolean returnValue = theNewDefaultValue;

	  switch ( v.getvt() )
	  {
	  case 3 :
		  returnValue = v.getInt() == 0.0 ? false : true;
		  break;
	  case 4 :
		  returnValue = v.getFloat() == 0.0 ? false : true;
		  break;
	  case 5 :
		  returnValue = v.getDouble() == 0.0 ? false : true;
		  break;
	  case 11 :
		  returnValue = v.getBoolean();
		  break;
	  }

	  return ( returnValue );
  }

  public static int ObjectToint( Object v, int theNewDefaultValue )
  {
	  // The float is truncated toward zero: Double 2.9 becomes 2.9f, then 2, and -2.9 becomes -2.
	  float	returnValue = ObjectTofloat( v, theNewDefaultValue );

	  return(int)returnValue;
  }

  public static int VariantToint( Variant v, int theNewDefaultValue )
  {
	  int returnValue = theNewDefaultValue;

	  switch ( v.getvt() )
	  {
	  case 3 :
		  returnValue = v.getInt();
		  break;
	  case 4 :
		  returnValue = (int)v.getFloat();
		  break;
	  case 5 :
	    returnValue = (int)v.getDouble();
		  break;
	  case 11 :
		  returnValue = v.getBoolean() ? 1 : 0;
		  break;
	  }

	  return returnValue ;
  }

  public static String ObjectToString( Object v, String theNewDefaultValue )
  {
	    String returnValue;


		try 
		{
			// Casting null succeeds, so a null input returns null rather than the default; only
			// non-String objects fall back.
			returnValue = (String)v; 
		}
		catch ( ClassCastException e )
		{
			returnValue = theNewDefaultValue;
		}
		return ( returnValue );
	}

    public static WT getWT( Object aJWT )
    {
	  WT aWT = null;
	  System.out.println( " --- Create WT Object ---" );

	  try 
	  {
		  try 
		  {
			  // If the class lookup, the permission assertion or the native factory throws,
			  // control moves to the pure Java fallback below.
			  Class.forName("com.ms.security.PolicyEngine");
			  PolicyEngine.assertPermission(PermissionID.SYSTEM);

			  aWT = rniWT.RNIFactory.Get( aJWT );
		  }
		  catch( Exception asException  )
		  {
			  ((JWT)aJWT).height = ((JWT)aJWT).getHeight();
			  ((JWT)aJWT).width = ((JWT)aJWT).getWidth();
			  // The two preceding lines copy getHeight and getWidth into the JWT's height and
			  // width fields before pWT is built. If aJWT is not a JWT, the cast throws, the outer
			  // catch absorbs it, and null is returned.
			  aWT = new pWT( (JWT)aJWT );

			  aWT.outDebugString( "" );
		  }

		  // init is empty in this class and runs on a new instance, so it has no effect here.
		  new wt3dLib().init();
	  }
	  catch ( Exception e )
	  {
		  // failures are ignored; the caller gets whatever was created so far
	  }

	  return aWT;
  }

  protected void init(){}

    public static float ObjectTofloat( Object v, float theNewDefaultValue )
    {
        float  returnValue;

        try {
            // A null v makes getClass throw, and the catch then returns the default.
            String aType = v.getClass().getName();

            if ( aType.equals( "java.lang.Boolean" ) ) {
                returnValue =
                        ( ( Boolean )v ).booleanValue() ? 1.0f : 0.0f;
            }
            else if ( aType.equals(  "java.lang.Double" ) ) {
                returnValue = ( ( Double )v ).floatValue();
            }
            else if ( aType.equals( "java.lang.Float" ) ) {
                returnValue = ( ( Float )v ).floatValue();
            }
            else if ( aType.equals( "java.lang.Integer" ) ) {
                returnValue = ( ( Integer )v ).intValue();
            }
            else if ( aType.equals( "java.lang.String" ) ) {
                // Strings are not parsed; they return the default just as unknown types do.
                returnValue = theNewDefaultValue;
            }
            else {
                returnValue = theNewDefaultValue;
            }
        }
        catch ( Exception e ) {
            returnValue = theNewDefaultValue;
        }

        return( returnValue );
    }
    
    public static float VariantTofloat( Variant v, float theNewDefaultValue )
    {
        float returnValue = theNewDefaultValue;
        
        switch ( v.getvt() )
        {
            case 3:
            returnValue = v.getInt();
            break;
            case 4:
            returnValue = v.getFloat();
            break;
            case 5:
            // The double is narrowed to float, and codes without a case keep the default.
            returnValue = (float) v.getDouble();
            break;
            case 11:
            returnValue = v.getBoolean() ? 1.0f : 0.0f;
            break;
        }
        
        return ( returnValue );
    }
    
    
}
