/*
 * Exposes a JWTEvent through the WTEvent interface. The numeric getters read straight from pjEve.
 * The stage, camera and object getters map a JWT object through pWTObject.CreateCorrectNSObject
 * and return null when the event has none. Unlike most wrappers here, it extends nothing and has a
 * public constructor.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTEvent;
import oblario.webdriver.WTObject;
import oblario.webdriver.plugin.jwt.JWTEvent;
import oblario.webdriver.plugin.jwt.JWTObject;

public class pWTEvent implements WTEvent, WTConstants {

	public int getId() {
		return pjEve.getId();
	}
	
	public int getExceptionData() {
		return pjEve.getExceptionData();
	}
	
	public int getWTX() {
		return pjEve.getWTX();
	}
	
	public int getX() {
		return pjEve.getX();
	}
	
	public int getButtonState() {
		return pjEve.getButtonState();
	}
		
	public pWTEvent(JWTEvent oEvent) {
		this.pjEve = oEvent;
	}
	
	public int getTime() {
		return pjEve.getTime();
	}
	
	public int getExceptionType() {
		return pjEve.getExceptionType();
	}
	
	public WTObject getStage() {
		// Reads the stage once and tests that same value, so the factory only ever sees a non-null
		// object.
		JWTObject pjo = pjEve.getStage();
		if (pjo != null)
			return pWTObject.CreateCorrectNSObject(pjo);
		return null;
	}
	
	public int getKeyState() {
		return pjEve.getKeyState();
	}
	
	public int getInterval() {
		return pjEve.getInterval();
	}
	
	public int getWTY() {
		return pjEve.getWTY();
	}
	
	public int getY() {
		return pjEve.getY();
	}
	
	public int getType() {
		return pjEve.getType();
	}
	
	public int getKey() {
		return pjEve.getKey();
	}
	
	public WTObject getCamera() {
		// Queries pjEve.getCamera twice: once for the null test and once for the value that gets
		// wrapped.
		if (pjEve.getCamera() != null)
			return pWTObject.CreateCorrectNSObject(pjEve.getCamera());
		return null;
	}

	public WTObject getObject() {
		// Same null-test-then-wrap pattern as getCamera, with a null result when the event carries
		// no object.
		if (pjEve.getObject() != null)
			return pWTObject.CreateCorrectNSObject(pjEve.getObject());
		return null;
	}

   protected JWTEvent pjEve;
}
