/*
 * Carries raw plist bytes, keeping the caller's array reference rather than a copy.
 */
package app.plist;

public class PlistRawData extends PlistObject {
	public PlistRawData(String encoding, byte[] data) {
		this.data = data;
	}

	public byte[] data;
}
