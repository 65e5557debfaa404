package oblario.webdriver.activex.ax;

/**
 * The ActiveX control's COM interface, as rniWT sees it.
 */
public interface IWT
{
    /**
     * This has the same name and signature as JWT.getRenderOption(int).
     */
    int getRenderOption(int option);
}
