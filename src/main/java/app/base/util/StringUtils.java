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

    /**
     * Language codes shown by their names in the app's language (as they are, in any other),
     * with the separator between them.
     */
    public static String join(android.content.Context context, String[] codes, String separator) {
        java.util.List<String> names = new java.util.ArrayList<>();
        if (codes != null) {
            for (String code : codes) {
                names.add(AppSettings.getInstance().isChinese() ? JsonUtils.translate(context, code) : code);
            }
        }
        return join(names, separator);
    }
}
