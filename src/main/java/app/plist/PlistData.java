package app.plist;

import java.util.Base64;

/**
 * A plist data element: its Base64 text (line breaks and spaces allowed) decoded to bytes.
 */
public class PlistData extends PlistObject {

	public final byte[] bytes;

	public PlistData(String base64) {
		bytes = Base64.getMimeDecoder().decode(base64);
	}
}
