/*
 * Wraps a natively backed group container. Child counting, indexed access, adding, removing and
 * lookup by name are native methods, and one overload fixes the parent_include flag for name
 * lookups. Construction and finalize follow the rniWTContainer pattern shared with the camera
 * wrapper.
 */
package oblario.webdriver.rni;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTContainer;
import oblario.webdriver.WTGroup;
import oblario.webdriver.WTObject;

public class rniWTGroup extends rniWTContainer implements WTGroup, WTConstants
{
    // connected methods
    public native int      getChildCount( );
    public native WTObject getChildByIndex( int index );
    public native int      addObject( WTContainer container );
    public native void     removeObject( WTContainer container );

     /**
      * The one-argument overload below sends parent_include as 1.
      */
     public native WTObject getObjectByName( String objName, int parent_include );

    // Applet -> Native clue.
    private native void rni_finalize( int com_int );

    //---------------------------------------------------------------------------
    // Construction

    protected rniWTGroup( int com_int, rniWT rni_wt )
    {
        super( com_int, rni_wt );
    }

    protected rniWTGroup( int com_int )
    {
        super( com_int, null );
    }

    public rniWTGroup()
    {
        super();
    }

    //---------------------------------------------------------------------------
    // Clean up

    public void finalize()
    {
        try
        {
            // If rni_finalize throws, the message is printed and com_int keeps its value; rni_wt
            // is still cleared.
            rni_finalize( com_int );
            com_int = 0;
        }
        catch( Exception e )
        {
            System.out.println( "WTGroup: rni_finalize Error!" );
        }

        // Break the reference to WebTV:
        rni_wt = null;
    }

    public WTObject getObjectByName( String objName )
    {
        // Returns whatever the native lookup returns, with parent_include fixed at 1.
        return getObjectByName( objName, 1 );
    }

}
