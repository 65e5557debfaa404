/*
 * Declares what every engine object offers. It reports whether it is valid and loaded, and takes
 * callbacks for load and load-with-children. It gives its type, owner and creator, and holds a
 * name, user data and an error number. It can be duplicated. Its options are read by index and set
 * from an Object or from a boolean, double, float or int.
 */
package oblario.webdriver;

public interface WTObject
{
    WTObject getOwner();
    boolean isLoadedWithChildren();
    boolean isValid();
    void setOnLoad(WTOnLoadEvent onLoadEvent);
    boolean getIsValid();
    int getObjectType();
    Object getOption(int nOptionIndex);
    void setOption(int nOptionIndex, Object optionValue);
    void setOption(int nOptionIndex, boolean optionValue);
    void setOption(int nOptionIndex, double optionValue);
    void setOption(int nOptionIndex, float optionValue);
    void setOption(int nOptionIndex, int optionValue);
    WTObject duplicate();
    boolean isLoaded();
    WT getCreator();
    void setOnLoadedWithChildren(WTOnLoadEvent onLoadWithChildrenEvent);
    int getErrorNumber();
    void setErrorNumber(int nErrorNumber);
    String getName();
    void setName(String sName);
    void setUserData(Object UserData);
    Object getUserData();
    boolean getIsLoaded();
}
