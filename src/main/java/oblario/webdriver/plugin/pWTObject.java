/*
 * Wraps a JWTObject as a WTObject, forwarding loading state, validity, naming, options, error
 * numbers and user data to the wrapped object. Calls that return other engine objects, getOwner
 * and duplicate, pass the result through CreateCorrectNSObject, which reads the object's type code
 * and builds the matching wrapper subclass, so callers receive a pWTLight, pWTModel and so on
 * instead of a bare pWTObject. Subclasses call the constructor with their specific JWT object, so
 * pjObject and the subclass's typed field refer to the same instance.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WT;
import oblario.webdriver.WTConstants;
import oblario.webdriver.WTObject;
import oblario.webdriver.WTOnLoadEvent;
import oblario.webdriver.plugin.jwt.JWTActor;
import oblario.webdriver.plugin.jwt.JWTAudioClip;
import oblario.webdriver.plugin.jwt.JWTAudioClip3D;
import oblario.webdriver.plugin.jwt.JWTBitmap;
import oblario.webdriver.plugin.jwt.JWTCamera;
import oblario.webdriver.plugin.jwt.JWTContainer;
import oblario.webdriver.plugin.jwt.JWTDrop;
import oblario.webdriver.plugin.jwt.JWTFile;
import oblario.webdriver.plugin.jwt.JWTGroup;
import oblario.webdriver.plugin.jwt.JWTLight;
import oblario.webdriver.plugin.jwt.JWTModel;
import oblario.webdriver.plugin.jwt.JWTObject;
import oblario.webdriver.plugin.jwt.JWTStage;
import oblario.webdriver.plugin.jwt.JWTSurfaceShader;

/**
 * the plugin wrapper of a JWTObject
 */
public class pWTObject implements WTObject, WTConstants {

    /**
     * Declared public, so code outside the class can read or replace the wrapped object; replacing
     * it here does not update a subclass's typed field.
     */
    public JWTObject pjObject;

    /**
     * Returns null when the owner is null or its type code has no case in CreateCorrectNSObject.
     */
    public WTObject getOwner() {
        return CreateCorrectNSObject(this.pjObject.getOwner());
    }

    public boolean isLoadedWithChildren() {
        return pjObject.isLoadedWithChildren();
    }

    public boolean isValid() {
        return pjObject.isValid();
    }

    public pWTObject(JWTObject pjObjectIn) {
        pjObject = pjObjectIn;
    }

    public void setOnLoad(WTOnLoadEvent onLoadEvent) {
        pjObject.setOnLoad(onLoadEvent);
    }

    /**
     * Delegates to isValid rather than pjObject, so a subclass override of isValid also changes
     * this result; getIsLoaded works the same way with isLoaded.
     */
    public boolean getIsValid() {
        return isValid();
    }

    public int getObjectType() {
        return pjObject.getObjectType();
    }

    public Object getOption(int nOptionIndex) {
        return pjObject.getOption(nOptionIndex);
    }

    public void setOption(int nOptionIndex, Object optionValue) {
        pjObject.setOption(nOptionIndex, optionValue);
    }

    public void setOption(int nOptionIndex, boolean optionValue) {
        pjObject.setOption(nOptionIndex, optionValue);
    }

    public void setOption(int nOptionIndex, double optionValue) {
        pjObject.setOption(nOptionIndex, optionValue);
    }

    public void setOption(int nOptionIndex, float optionValue) {
        pjObject.setOption(nOptionIndex, optionValue);
    }

    public void setOption(int nOptionIndex, int optionValue) {
        pjObject.setOption(nOptionIndex, optionValue);
    }

    /**
     * The copy gets a fresh wrapper chosen by its type code, which is null for an unlisted type.
     */
    public WTObject duplicate() {
        return CreateCorrectNSObject(pjObject.duplicate());
    }

    public boolean isLoaded() {
        return pjObject.isLoaded();
    }

    /**
     * A new pWT wrapper is built on every call.
     */
    public WT getCreator() {
        return new pWT(pjObject.getCreator());
    }

    public void setOnLoadedWithChildren(WTOnLoadEvent onLoadWithChildrenEvent) {
        pjObject.setOnLoadedWithChildren(onLoadWithChildrenEvent);
    }

    public int getErrorNumber() {
        return pjObject.getErrorNumber();
    }

    public void setErrorNumber(int nErrorNumber) {
        pjObject.setErrorNumber(nErrorNumber);
    }

    public String getName() {
        return pjObject.getName();
    }

    public void setName(String sName) {
        pjObject.setName(sName);
    }

    public void setUserData(Object UserData) {
        pjObject.setUserData(UserData);
    }

    public Object getUserData() {
        return pjObject.getUserData();
    }

    /**
     * Maps a JWTObject to the wrapper for its type: getObjectType selects the case, and the object
     * is cast to the matching JWT subtype, so if the code and the actual class disagree the cast
     * throws ClassCastException. Each call creates a new wrapper, so the same engine object yields
     * distinct wrappers across calls.
     */
    public static pWTObject CreateCorrectNSObject(JWTObject obj) {
        if (obj != null) {
            switch (obj.getObjectType()) {

                case 524290:
                    return new pWTSurfaceShader((JWTSurfaceShader) obj);

                case 6:
                    return new pWTContainer((JWTContainer) obj);

                case 150:
                    return new pWTLight((JWTLight) obj);

                case 86:
                    return new pWTCamera((JWTCamera) obj);

                case 131074:
                    return new pWTFile((JWTFile) obj);

                case 258:
                    return new pWTBitmap((JWTBitmap) obj);

                case 514:
                    return new pWTModel((JWTModel) obj);

                case 54:
                    return new pWTGroup((JWTGroup) obj);

                case 262198:
                    return new pWTActor((JWTActor) obj);

                case 32770:
                    return new pWTAudioClip((JWTAudioClip) obj);

                case 1048630:
                    return new pWTAudioClip3D((JWTAudioClip3D) obj);

                case 8194:
                    return new pWTStage((JWTStage) obj);

                case 16394:
                    return new pWTDrop((JWTDrop) obj);

                // Unlisted type codes and a null argument both end in null, so callers must handle
                // a null result.
                default:
                    return null;

            }

        }
        return null;
    }

    public boolean getIsLoaded() {
        return isLoaded();
    }
}
