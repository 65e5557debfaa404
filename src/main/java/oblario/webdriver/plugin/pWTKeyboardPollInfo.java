/*
 * Wraps a JWTKeyboardPollInfo so it can be used as a WTKeyboardPollInfo, forwarding both key
 * queries unchanged to the wrapped object, which holds all the polled state.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTKeyboardPollInfo;
import oblario.webdriver.plugin.jwt.JWTKeyboardPollInfo;

/*
 * This is an abstraction of a JWTKeyboardPollInfo object
 */
public class pWTKeyboardPollInfo implements WTKeyboardPollInfo, WTConstants {

    protected JWTKeyboardPollInfo pjKeyboardPollInfo;

    /**
     * Stores the given object as is, with no null check.
     */
    protected pWTKeyboardPollInfo(JWTKeyboardPollInfo pjkpIn) {
        pjKeyboardPollInfo = pjkpIn;
    }

    public int isKeyDown(int keyCode) {
        return pjKeyboardPollInfo.isKeyDown(keyCode);
    }

    public int getNextKeyDown() {
        return pjKeyboardPollInfo.getNextKeyDown();
    }
}
