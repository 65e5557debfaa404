/*
 * Presents a JWTLight as a WTLight by forwarding each attenuation, range, cone, color and
 * light-mask call straight to the wrapped light and returning its result unchanged. Container
 * behavior comes from pWTContainer, which receives the same light in the constructor, so both
 * levels act on one underlying object and this wrapper keeps no light state of its own.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTLight;
import oblario.webdriver.plugin.jwt.JWTLight;

/**
 * the plugin wrapper of a JWTLight
 */
public class pWTLight extends pWTContainer implements WTLight, WTConstants {
    /**
     * Typed reference to the light also handed to the superclass; every method here reads or
     * writes through it.
     */
    protected JWTLight pjLight;

    public float getConstantAttenuation() {
        return pjLight.getConstantAttenuation();
    }

    public float getQuadraticAttenuation() {
        return pjLight.getQuadraticAttenuation();
    }

    public float getRange() {
        return pjLight.getRange();
    }

    public void setConstantAttenuation(float constant) {
        pjLight.setConstantAttenuation(constant);
    }

    public void setQuadraticAttenuation(float quad) {
        pjLight.setQuadraticAttenuation(quad);
    }

    public void setRange(float distance) {
        pjLight.setRange(distance);
    }

    public boolean isStatic() {
        return pjLight.isStatic();
    }

    public float getPenumbra() {
        return pjLight.getPenumbra();
    }

    public float getUmbra() {
        return pjLight.getUmbra();
    }

    public void setColor(int nRed, int nGreen, int nBlue) {
        pjLight.setColor(nRed, nGreen, nBlue);
    }

    public void setPenumbra(float radians) {
        pjLight.setPenumbra(radians);
    }

    public void setUmbra(float radians) {
        pjLight.setUmbra(radians);
    }

    /**
     * The superclass and pjLight receive the same reference, so changes made through either path
     * land on the one light.
     */
    protected pWTLight(JWTLight pjLightIn) {
        super(pjLightIn);
        pjLight = pjLightIn;
    }

    public float getLinearAttenuation() {
        return pjLight.getLinearAttenuation();
    }

    public void setLinearAttenuation(float linear) {
        pjLight.setLinearAttenuation(linear);
    }

    public void setLightMask(int lightMask) {
        pjLight.setLightMask(lightMask);
    }

    public int getLightMask() {
        return pjLight.getLightMask();
    }

}
