/*
 * Declares a sound that is also a group: volume and rate scales, doppler and distances as get and
 * set pairs, position, length, playing state, start, stop and a camera to set, read or remove.
 */
package oblario.webdriver;

public interface WTAudioClip3D extends WTGroup
{
    int getVolumeScale();
    void setVolumeScale(int volumeScale);
    float getDoppler();
    void setDoppler(float doppler);
    float getMaxDistance();
    void setMaxDistance(float maxDistance);
    int getPlaybackPosition();
    boolean isPlaying();
    int getPlaybackLength();
    void start(int count, int startPos);
    void start(int count);
    void start();
    void stop();
    void removeCamera();
    WTCamera getCamera();
    void setCamera(WTCamera c);
    void setCamera();
    float getPlaybackRateScale();
    void setPlaybackRateScale(float rateScale);
    float getMinDistance();
    void setMinDistance(float Distance);
}
