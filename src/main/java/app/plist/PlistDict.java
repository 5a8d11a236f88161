package app.plist;

import java.util.LinkedHashMap;

/**
 * A plist dict: keys in document order, each mapped to its value.
 */
public class PlistDict extends PlistObject {

	public final LinkedHashMap<String, PlistObject> map = new LinkedHashMap<>();

	public void put(String key, PlistObject value) {
		map.put(key, value);
	}

	public PlistObject get(String key) {
		return map.get(key);
	}
}
