/*
 * Declares a container holding child containers: add, remove, count, read by index, and find by
 * name with or without an index.
 */
package oblario.webdriver;

public interface WTGroup extends WTContainer
{
    void removeObject(WTContainer obj);
    int addObject(WTContainer obj);
    int getChildCount();
    WTObject getChildByIndex(int index);
    WTObject getObjectByName(String name, int index);
    WTObject getObjectByName(String name);
}
