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
            for (Object item : items) {
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(item);
            }
        }
        return builder.toString();
    }
}
