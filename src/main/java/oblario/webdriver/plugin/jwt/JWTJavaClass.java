/*
 * Base for the wrapped native objects: it holds the owning JWT, a native IUnknown handle, an index
 * and a type code, and calls release from finalize unless relcalled is already set.
 */
package oblario.webdriver.plugin.jwt;

import netscape.plugin.Plugin;

public class JWTJavaClass extends Plugin {

    protected JWT pPluginGod;
    protected int IUnknown = 0;
    protected int index = 0;
    protected int ObjectType = 0;
    protected boolean relcalled = false;
    
    
    protected native void release();
    
    public void destroy() {}
    
    public void finalize() {
        if (!relcalled){
            release();
        }
        relcalled = true;
    }
    
}
