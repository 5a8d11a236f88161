package app.base;

import com.pelvelin.base_lib.ui.activity.CitySelectActivity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Compares two String objects using the collation rules of a Chinese-locale Collator.
 */
public class ChineseTextComparator implements Comparator {
    public ChineseTextComparator(CitySelectActivity activity) {}

    @Override
    public int compare(Object o1, Object o2) {
        String a = (String) o1;
        String b = (String) o2;
        // A Collator is fetched again on every comparison, and non-String arguments throw
        // ClassCastException in the casts above.
        Collator collator = Collator.getInstance(Locale.CHINA);
        return collator.compare(a, b);
    }
}
