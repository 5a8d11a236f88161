/*
 * Orders strings with the Chinese-locale Collator; any element that is not a String throws
 * ClassCastException.
 */
package app.base.util;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class ChineseStringComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        String c1 = (String) o1;
        String c2 = (String) o2;
        // Collator.getInstance returns a new collator, so one is created for each comparison.
        return Collator.getInstance(Locale.CHINA).compare(c1,c2);
    }
}
