/*
 * Sorts state beans by name using Chinese-locale collation.
 */
package app.base;

import com.pelvelin.base_lib.model.cityselect.CityModel;
import com.pelvelin.base_lib.ui.activity.CitySelectActivity;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class StateComparator implements Comparator {
    public StateComparator(CitySelectActivity activity) {}

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be StateBean instances; any other type makes the cast throw
        // ClassCastException.
        CityModel.LocationBean.CountryRegionBean.StateBean a = (CityModel.LocationBean.CountryRegionBean.StateBean) o1;
        CityModel.LocationBean.CountryRegionBean.StateBean b = (CityModel.LocationBean.CountryRegionBean.StateBean) o2;
        // 使用Collator来对String类型进行排序
        Collator collator = Collator.getInstance(Locale.CHINA);
        // Only names are compared, so two states that share a name compare as equal (result 0).
        return collator.compare(a.getName(), b.getName());
    }
}
