/*
 * Declares the stage that holds a scene's containers. Containers are added, removed, counted, read
 * by index or found by name. The stage also creates cameras. It keeps a background colour and fog
 * with start and end distances, density, colour and an on/off flag. Its colour setters take int or
 * byte values.
 */
package oblario.webdriver;

public interface WTStage extends WTObject
{
    void removeObject(WTContainer container);
    float getFogEndDistance();
    void setFogEndDistance(float distance);
    WTCamera createCamera();
    void setBGColor(int red, int green, int blue);
    void setBGColor(byte red, byte green, byte blue);
    WTObject getChildByIndex(int index);
    WTObject getObjectByName(String name, int instance);
    WTObject getObjectByName(String name);
    void addObject(WTContainer container);
    float getFogStartDistance();
    void setFogStartDistance(float distance);
    int getChildCount();
    boolean getFogEnabled();
    void setFogEnabled(boolean flag);
    float getFogDensity();
    void setFogDensity(float density);
    void setFogColor(int red, int green, int blue);
    void setFogColor(byte red, byte green, byte blue);
}
