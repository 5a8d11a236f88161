/*
 * Wraps a plist string whose value alone drives equality, hashing and ordering.
 */
package app.plist;

import java.io.UnsupportedEncodingException;

public class PlistString extends PlistObject implements Comparable<Object> {

	public String value;

	public PlistString(String value) {
		this.value = value;
	}

	public PlistString(byte[] value, String encoding) throws UnsupportedEncodingException {
		this.value = new String(value, encoding);
	}

	@Override
	public int compareTo(Object o) {
		// Compares lexicographically against a PlistString or a plain String; any other object,
		// including null, gets -1, so this one sorts first.
		if (o instanceof PlistString) {
			return this.value.compareTo(((PlistString) o).value);
		}
		else if (o instanceof String) {
			return this.value.compareTo((String) o);
		}
		else {
			return -1;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PlistString)) {
			return false;
		}
		// A null value field makes equals and hashCode throw NullPointerException.
		return this.value.equals(((PlistString) obj).value);
	}

	@Override
	public int hashCode() {
		return this.value.hashCode();
	}

	@Override
	public String toString() {
		return value;
	}
}
