package netscape.plugin;

import host.PageWindow;
import netscape.javascript.JSObject;

/**
 * Stand-in for the browser's plug-in base class. The browser loads the plug-in's library before it
 * makes the Java peer, so loading this class loads the 3D engine stand-in (libwtengine).
 */
public class Plugin
{
    static
    {
        System.loadLibrary("wtengine");
    }

    private static final PageWindow window = new PageWindow();

    // The window of the page that holds the plug-in; there is one page.
    public JSObject getWindow()
    {
        return window;
    }

    public void destroy()
    {
    }
}
