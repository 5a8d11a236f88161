package app.base.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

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

    /** The names (in the app's language) of the language codes, with the separator between them. */
    public static String join(android.content.Context context, String[] codes, String separator) {
        java.util.List<String> names = new java.util.ArrayList<>();
        if (codes != null) {
            for (String code : codes) {
                names.add(JsonUtils.getLanguageName(context, code));
            }
        }
        return join(names, separator);
    }

    public static String translateJoin(android.content.Context context, String[] codes, String separator) {
        return join(context, codes, separator);
    }
    /** The items that contain the text, case aside, in their order. */
    public static List<String> filter(List<String> items, String text) {
        List<String> found = new ArrayList<>();
        if (items == null) {
            return found;
        }
        String wanted = text == null ? "" : text.toLowerCase(Locale.ROOT);
        for (String item : items) {
            if (item != null && item.toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(item);
            }
        }
        return found;
    }

    /** The languages as the app shows them (their names in Chinese mode, else their codes), with the separator between them. */
    public static String joinNames(List<com.pelvelin.base_lib.db.LanguageEntity> languages, String separator) {
        List<String> names = new ArrayList<>();
        for (com.pelvelin.base_lib.db.LanguageEntity language : languages) {
            names.add(AppSettings.getInstance().isUseValue() ? language.getValue() : language.getCode());
        }
        return join(names, separator);
    }

    /** The languages' codes with the separator between them. */
    public static String joinCodes(List<com.pelvelin.base_lib.db.LanguageEntity> languages, String separator) {
        List<String> codes = new ArrayList<>();
        for (com.pelvelin.base_lib.db.LanguageEntity language : languages) {
            codes.add(language.getCode());
        }
        return join(codes, separator);
    }

    public static String joinList(Collection<?> items, String separator) {
        return join(items, separator);
    }

    /** The text with the prefix before it (an amount shown as "+12.5"); the prefix alone for null. */
    public static String addPrefix(String text, String prefix) {
        return text == null ? prefix : prefix + text;
    }

    /** The texts of the parts one after another ("null" for a null part). */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
