/*
 * Declares a playable sound: volume, pan, frequency and playback rate as get and set pairs,
 * position, length and playing state, four start forms and stop.
 */
package oblario.webdriver;

public interface WTAudioClip extends WTObject
{
    int getVolume();
    void setVolume(int volume);
    int getPlaybackPosition();
    int getPan();
    void setPan(int pan);
    boolean isPlaying();
    int getFrequency();
    void setFrequency(int frequency);
    int getPlaybackLength();
    void start(int count, int startPos);
    void start(int count);
    void start(boolean enableEvents);
    void start();
    void stop();
    float getPlaybackRate();
    void setPlaybackRate(float rate);
    boolean getIsPlaying();
}
