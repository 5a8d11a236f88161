/*
 * Orders two String objects by the rules of a Chinese-locale Collator rather than by raw character
 * codes.
 */
package app.base;

import com.pelvelin.base_lib.ui.activity.CitySelectActivity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class ChineseStringComparator implements Comparator {
    public ChineseStringComparator(CitySelectActivity activity) {}

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be Strings; any other type throws ClassCastException here.
        String a = (String) o1;
        String b = (String) o2;
        // 使用Collator来对String类型进行排序
        Collator collator = Collator.getInstance(Locale.CHINA);
        return collator.compare(a, b);
    }
}
