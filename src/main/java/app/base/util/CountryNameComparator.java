/*
 * Orders CountryRegionBean objects by name using the Chinese-locale Collator, matching how
 * CityLoader sorts plain names; any other element type throws ClassCastException.
 */
package app.base.util;

import com.pelvelin.base_lib.model.cityselect.CityModel;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class CountryNameComparator implements Comparator{
    @Override
    public int compare(Object o1, Object o2) {
        CityModel.LocationBean.CountryRegionBean c1 = (CityModel.LocationBean.CountryRegionBean) o1;
        CityModel.LocationBean.CountryRegionBean c2 = (CityModel.LocationBean.CountryRegionBean) o2;
        return Collator.getInstance(Locale.CHINA).compare(c1.getName(),c2.getName());
    }
}
