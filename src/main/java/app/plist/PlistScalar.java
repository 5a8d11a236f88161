package app.plist;

/**
 * A plist boolean (true/false) or number (integer/real).
 */
public class PlistScalar extends PlistObject {

	public final boolean isBoolean;
	public final double doubleValue;
	public final long longValue;

	public PlistScalar(boolean value) {
		isBoolean = true;
		longValue = value ? 1 : 0;
		doubleValue = longValue;
	}

	/**
	 * Text of an integer or real element; a real keeps its fraction, an integer its exact value.
	 */
	public PlistScalar(String text) {
		isBoolean = false;
		String trimmed = text.trim();
		if (trimmed.matches("[+-]?\\d+")) {
			longValue = Long.parseLong(trimmed);
			doubleValue = longValue;
		} else {
			doubleValue = Double.parseDouble(trimmed);
			longValue = (long) doubleValue;
		}
	}

	public boolean boolValue() {
		return longValue != 0;
	}

	@Override
	public String toString() {
		return isBoolean ? String.valueOf(boolValue()) : (doubleValue == longValue ? String.valueOf(longValue) : String.valueOf(doubleValue));
	}
}
