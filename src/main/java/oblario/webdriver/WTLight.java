/*
 * Declares a light that is also a container: colour, range, three attenuations, umbra and penumbra
 * in radians, light mask, and whether it is static.
 */
package oblario.webdriver;

public interface WTLight extends WTContainer
{
    float getConstantAttenuation();
    float getQuadraticAttenuation();
    float getRange();
    void setConstantAttenuation(float constant);
    void setQuadraticAttenuation(float quad);
    void setRange(float distance);
    boolean isStatic();
    float getPenumbra();
    float getUmbra();
    void setColor(int nRed, int nGreen, int nBlue);
    void setPenumbra(float radians);
    void setUmbra(float radians);
    float getLinearAttenuation();
    void setLinearAttenuation(float linear);
    void setLightMask(int lightMask);
    int getLightMask();
}
