/*
 * Wraps a JWTFile for sequential binary or text reads, forwarding each call to pjFile. It reads
 * typed values, lines and strings, and handles seeking, moving, end of file and byte order. All
 * reading state lives in the JWT object, so calls through this wrapper and through the JWT object
 * share one position.
 */
package oblario.webdriver.plugin;

import oblario.webdriver.WTConstants;
import oblario.webdriver.WTFile;
import oblario.webdriver.plugin.jwt.JWTFile;

public class pWTFile extends pWTObject implements WTFile, WTConstants {

	public int status() {
		return pjFile.status();
	}
	
	public void close() {
		pjFile.close();
	}
	
	public byte readByte() {
		return pjFile.readByte();
	}
	
	public float readFloat() {
		return pjFile.readFloat();
	}
	
	/**
	 * The same JWTFile goes to pWTObject and to pjFile.
	 */
	protected pWTFile(JWTFile jtFile) {
	super(jtFile);
	this.pjFile = jtFile;
    }
	
	public short readShort() {
		return pjFile.readShort();
	}
	
	public double readDouble() {
		return pjFile.readDouble();
	}
	
	public byte[] readAll() {
		return pjFile.readAll();
	}
	
	public boolean eof() {
		return pjFile.eof();
	}
	
	public String readLine() {
		return pjFile.readLine();
	}
	
	public int getEndian() {
		return pjFile.getEndian();
	}

	public int setEndian(int endian) {
		// Returns whatever value the JWT layer gives back for the change.
		return pjFile.setEndian(endian);
	}
	
	public void seek(int seekposition) {
		pjFile.seek(seekposition);
	}
	
	public int readInt() {
		return pjFile.readInt();
	}
	
	public int length() {
		return pjFile.length();
	}
	
	public String readString(int len) {
		return pjFile.readString(len);
	}
	
	public String readString() {
		// Forwards length -1 when the caller gives no length.
		return pjFile.readString(-1);
	}
	
	public int move(int range) {
		return pjFile.move(range);
	}
	
    protected JWTFile pjFile;

}
