/*
 * Declares an audio visualizer: frequency and data per bin, and playback position and length. Info
 * and properties are read as strings. Receiver setup takes an expression followed by up to three
 * trailing ints. Data and properties are updated through their own calls.
 */
package oblario.webdriver;

public interface WTVisualizer
{
    boolean updateProperties();
    void updateData(int bin, float scale, String rgba);
    void setBinFreq(int bin, float freq);
    float getBinFreq(int bin);
    String getBinDataAsString(int bin, int part);
    int getPlaybackPosition();
    String getInfo(int param);
    int getPlaybackLength();
    void setReceiverInfo(String expr, int part, int scale, int oper);
    void setReceiverInfo(String expr, int part, int scale);
    void setReceiverInfo(String expr, int part);
    float getBinData(int bin);
    void setReceiverInfo(String expr);
    String getPropertyAsString(String expr, int index);
    String getPropertyAsString(String expr);
}
