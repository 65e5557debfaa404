package host;

/**
 * Stand-in for a script function handed to Java: its text is its source, as a browser gives it.
 */
public class ScriptFunction extends PageWindow
{
    private final String source;

    public ScriptFunction(String source)
    {
        this.source = source;
    }

    public String toString()
    {
        return source;
    }
}
