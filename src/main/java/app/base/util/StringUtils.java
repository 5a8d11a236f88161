package app.base.util;

import java.util.Collection;

/**
 * Text helpers.
 */
public class StringUtils {

    /** The items' texts with the separator between them; "" for none. */
    public static String join(Collection<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        if (items != null) {
            boolean first = true;
            for (Object item : items) {
                if (!first) {
                    builder.append(separator);
                }
                builder.append(item);
                first = false;
            }
        }
        return builder.toString();
    }

    /** The text with the prefix before it (an amount shown as "+12.5"); the prefix alone for null. */
    public static String addPrefix(String text, String prefix) {
        return text == null ? prefix : prefix + text;
    }
}
