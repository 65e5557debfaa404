/*
 * Declares the handler that setOnLoad and setOnLoadedWithChildren accept; it receives a WTObject.
 */
package oblario.webdriver;

public interface WTOnLoadEvent
{
    void onLoadComplete(WTObject object);
}
