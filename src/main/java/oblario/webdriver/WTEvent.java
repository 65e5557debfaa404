/*
 * Declares a read-only event: its type, id, time and interval, key and button states, positions,
 * exception details, and the stage, camera and object involved.
 */
package oblario.webdriver;

public interface WTEvent
{
    int getId();
    int getExceptionData();
    int getWTX();
    int getX();
    int getButtonState();
    int getTime();
    int getExceptionType();
    WTObject getStage();
    int getKeyState();
    int getInterval();
    int getWTY();
    int getY();
    int getType();
    int getKey();
    WTObject getCamera();
    WTObject getObject();
}
