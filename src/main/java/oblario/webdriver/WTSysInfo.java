/*
 * Declares system details as strings: OS and version, CPU, speed and RAM, video and sound makers,
 * cards and drivers, resolution, colour depth, and DirectX component versions.
 */
package oblario.webdriver;

public interface WTSysInfo
{
    String getSoundDriver();
    String getD3DVer();
    String getCPU();
    String getVideoRAM();
    String getMHZ();
    String getSoundCard();
    String getVideoDriver();
    String getDInputVer();
    String getOSVersion();
    String getResolution();
    String getVideoCard();
    String getDSoundVer();
    String getDPlayVer();
    String getOS();
    String getSoundMfg();
    String getDDrawVer();
    String getVideoMfg();
    String getColorDepth();
    String getRAM();
}
