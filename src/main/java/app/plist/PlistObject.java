package app.plist;

/**
 * Base of the values a plist holds (dict, array, string, number, boolean, data, date, set).
 */
public abstract class PlistObject {
}
