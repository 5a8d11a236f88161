package com.app.base.ui.helper;

import com.pelvelin.base_lib.ui.activity.CitySelectActivity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/** Orders a city's region names as the picker's other levels are ordered (Chinese collation). */
public class RegionComparator implements Comparator<String> {

    public RegionComparator(CitySelectActivity activity) {
    }

    @Override
    public int compare(String a, String b) {
        return Collator.getInstance(Locale.CHINA).compare(a, b);
    }
}
