/*
 * Declares an animated model that is also a group. It can play, blend and stop named motions, and
 * read its motions, parts and materials by index. Texture, material, shader, colour, opacity,
 * level of detail and light mask are set either on one named part or with no part given.
 */
package oblario.webdriver;

public interface WTActor extends WTGroup
{
    /**
     * playMotion has six forms, from the one with compression down to the motion name alone; each
     * shorter form drops trailing arguments.
     */
    void playMotion(String motionName, int startframe, int endframe, float fadeTime, float rate);
    void playMotion(String motionName, int startframe, int endframe, float fadeTime);
    void setTexture(WTBitmap Bitmap, String Part);
    String getMotionName(int index);
    float getMotionLength(String MotionName);
    void setLODMax(float max);
    String getMaterialName(int index);
    int getPartCount();
    /**
     * blendMotion has four forms, of nine, eight, seven and six arguments; the eight-argument form
     * takes UserContext where the nine-argument form has BlenderCharacteristics.
     */
    void blendMotion(String MotionName, float FadeInTime, float FadeOutTime, float StartTime, float EndTime, float Rate, int AnimPart, int BlenderCharacteristics, float FrameRate);
    void blendMotion(String MotionName, float FadeInTime, float FadeOutTime, float StartTime, float EndTime, float Rate, int AnimPart, int UserContext);
    void blendMotion(String MotionName, float FadeInTime, float FadeOutTime, float StartTime, float EndTime, float Rate, int AnimPart);
    void blendMotion(String MotionName, float FadeInTime, float FadeOutTime, float StartTime, float EndTime, float Rate);
    int getMotionCount();
    /**
     * The Part strings name parts as getPartName reports them.
     */
    void removeMaterial(String Part);
    void removeMaterial();
    int getMaterialCount();
    void removeTexture(String Part);
    void setColor(int Red, int Green, int Blue);
    void removeTexture();
    String getPartName(int index);
    void setOpacity(int Opacity);
    void setSurfaceShader(WTSurfaceShader Shader, String Part);
    void setSurfaceShader(WTSurfaceShader Shader);
    void stopMotion(String MotionName);
    void stopMotion();
    void setLODQuality(float quality);
    void setLightMask(int mask);
    int getLightMask();
    void setMaterial(WTBitmap Bitmap, String Part);
    void setMaterial(WTBitmap Bitmap);
    void setTexture(WTBitmap Bitmap);
    float getLODQuality();
    float getLODMax();
    void playMotion(String motionName, int startframe, int endframe, float fadeTime, float rate, float compression);
    void playMotion(String motionName, int startframe, int endframe);
    void playMotion(String motionName, int startframe);
    void playMotion(String motionName);
}
