/*
 * Declares a readable file: status and length, reads of bytes, numbers, lines, strings or
 * everything, seek, move, eof, endian setting and close.
 */
package oblario.webdriver;

public interface WTFile extends WTObject
{
    int status();
    void close();
    byte readByte();
    float readFloat();
    short readShort();
    double readDouble();
    byte[] readAll();
    boolean eof();
    String readLine();
    int getEndian();
    int setEndian(int endian);
    void seek(int seekposition);
    int readInt();
    int length();
    String readString(int len);
    String readString();
    int move(int range);
}
