/*
 * Sorts city beans by name using Chinese-locale collation, so the order follows the collator's
 * rules for Chinese text.
 */
package app.base;

import com.pelvelin.base_lib.model.cityselect.CityModel;
import com.pelvelin.base_lib.ui.activity.CitySelectActivity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class CityBeanComparator implements Comparator {
    public CityBeanComparator(CitySelectActivity activity) {}

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be CityBean instances; any other type throws ClassCastException.
        CityModel.LocationBean.CountryRegionBean.StateBean.CityBean a = (CityModel.LocationBean.CountryRegionBean.StateBean.CityBean) o1;
        CityModel.LocationBean.CountryRegionBean.StateBean.CityBean b = (CityModel.LocationBean.CountryRegionBean.StateBean.CityBean) o2;
        // 使用Collator来对String类型进行排序
        Collator collator = Collator.getInstance(Locale.CHINA);
        // Only the names are compared, so two cities with the same name compare as equal and keep
        // their relative order under a stable sort.
        return collator.compare(a.getName(), b.getName());
    }
}
