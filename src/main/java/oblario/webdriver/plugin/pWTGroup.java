/*
 * Extends the container wrapper with group membership over a JWTGroup. It adds and removes
 * children, counts them and looks them up by index or name. Children are passed as WTContainer and
 * unwrapped through pWTContainer.pjCon, while results pass through
 * pWTObject.CreateCorrectNSObject. The constructor hands the same JWT object to pWTContainer, so
 * container and group calls act on one underlying object.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTContainer;
import oblario.webdriver.WTGroup;
import oblario.webdriver.WTObject;
import oblario.webdriver.plugin.jwt.JWTGroup;

public class pWTGroup extends pWTContainer implements WTGroup, WTConstants {

	public void removeObject(WTContainer obj) {
		// The child must be a pWTContainer, since only its pjCon reaches the JWT group.
		pjGroup.removeObject(((pWTContainer)obj).pjCon);
	}
	
	public int addObject(WTContainer obj) {
		// Returns the JWT layer's int result unchanged.
		return pjGroup.addObject(((pWTContainer)obj).pjCon);
	}
	
	public int getChildCount() {
		return pjGroup.getChildCount();
	}
	
	public WTObject getChildByIndex(int index) {
		return pWTObject.CreateCorrectNSObject(pjGroup.getChildByIndex(index));
	}
	
	public WTObject getObjectByName(String name, int index) {
		return pWTObject.CreateCorrectNSObject(pjGroup.getObjectByName(name, index));
	}
	
	public WTObject getObjectByName(String name) {
		// Forwards index 1, not 0, as the default for the name lookup.
		return pWTObject.CreateCorrectNSObject(pjGroup.getObjectByName(name, 1));
	}
	
	protected pWTGroup(JWTGroup jtGroup) {
		// The super chain stores this object as pjCon and as the pWTObject reference too. pjGroup
		// keeps it under its group type.
		super(jtGroup);
		this.pjGroup = jtGroup;
    }
	
    protected JWTGroup pjGroup;

}
