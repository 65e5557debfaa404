package host;

import java.util.Hashtable;
import java.util.function.Function;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

/**
 * Stand-in for the browser's page window as a script sees it. The host names Java functions on it
 * with setMember, and call runs the one named with the arguments given.
 */
public class PageWindow extends JSObject
{
    private final Hashtable members = new Hashtable();

    public Object call(String name, Object... args) throws JSException
    {
        Object f = members.get(name);
        if (!(f instanceof Function))
            throw new JSException(name + " is not a function");
        return ((Function<Object[], Object>) f).apply(args);
    }

    /**
     * A browser's JSObject runs the script; this stub always throws instead.
     */
    public Object eval(String script) throws JSException
    {
        throw new JSException("this page runs no script");
    }

    public Object getMember(String name)
    {
        return members.get(name);
    }

    public void setMember(String name, Object value)
    {
        members.put(name, value);
    }

    public void removeMember(String name)
    {
        members.remove(name);
    }

    public Object getSlot(int index) throws JSException
    {
        return getMember(Integer.toString(index));
    }

    public void setSlot(int index, Object value) throws JSException
    {
        setMember(Integer.toString(index), value);
    }
}
