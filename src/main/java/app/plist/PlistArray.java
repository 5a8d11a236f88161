package app.plist;

/**
 * A plist array of a fixed size, filled by index.
 */
public class PlistArray extends PlistObject {

	public final PlistObject[] array;

	public PlistArray(int size) {
		array = new PlistObject[size];
	}

	public void set(int index, PlistObject value) {
		array[index] = value;
	}

	public PlistObject get(int index) {
		return array[index];
	}

	public int size() {
		return array.length;
	}
}
