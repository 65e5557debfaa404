/*
 * Exposes a JWTMousePollInfo as a WTMousePollInfo, forwarding pixel position, mickey movement and
 * button queries to the wrapped object.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTMousePollInfo;
import oblario.webdriver.plugin.jwt.JWTMousePollInfo;

/*
 * This is an abstraction of a JWTMousePollInfo object
 */
public class pWTMousePollInfo implements WTMousePollInfo, WTConstants {

    protected JWTMousePollInfo pjMousePollInfo;

    protected pWTMousePollInfo(JWTMousePollInfo pjmpIn) {
        pjMousePollInfo = pjmpIn;
    }

    public int getPixelX(int buffer) {
        return pjMousePollInfo.getPixelX(buffer);
    }

    /**
     * With no buffer argument, buffer 0 is passed on; getPixelY below does the same.
     */
    public int getPixelX() {
        return pjMousePollInfo.getPixelX(0);
    }

    public int getMickeyY() {
        return pjMousePollInfo.getMickeyY();
    }

    public int getButtons() {
        return pjMousePollInfo.getButtons();
    }

    public int getMickeyZ() {
        return pjMousePollInfo.getMickeyZ();
    }

    /**
     * The buffer index goes through as given, with no range check here.
     */
    public int getPixelY(int buffer) {
        return pjMousePollInfo.getPixelY(buffer);
    }

    public int getMickeyX() {
        return pjMousePollInfo.getMickeyX();
    }

    public int getPixelY() {
        return pjMousePollInfo.getPixelY(0);
    }

}
