/*
 * Reads a JSON asset of location data and extracts its country/region list. loadCountryRegions
 * returns the region beans sorted by name, and loadCountryNames returns only the names, sorted.
 * Both parse the asset again on each call, and both sort with the Chinese-locale Collator.
 */
package app.base.util;

import android.content.Context;

import com.pelvelin.base_lib.model.cityselect.CityModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityLoader {
    public static String  cityFileName = "_762982city.json";

    public static List<CityModel.LocationBean.CountryRegionBean>  loadCountryRegions(Context context) {
        String string = JsonUtils.readAsset(cityFileName,context);
        CityModel cityModel = JsonUtils.fromJson(string,CityModel.class);
        List<CityModel.LocationBean.CountryRegionBean> countryRegionBeanList = cityModel.getLocation().getCountryRegion();
        // A null list is returned unchanged, and an empty list skips sorting.
        if(countryRegionBeanList != null && countryRegionBeanList.size() > 0) {
            // Sorts the list held inside the parsed model in place, so the caller receives that
            // same list.
            Collections.sort(countryRegionBeanList, new CountryNameComparator());
        }

        return countryRegionBeanList;
    }

    public static List<String>  loadCountryNames(Context context) {
        List<String> countryNames = new ArrayList<>();
        String string = JsonUtils.readAsset(cityFileName,context);
        CityModel cityModel = JsonUtils.fromJson(string,CityModel.class);
        // Names are collected in file order and then sorted on their own list, so the result does
        // not depend on the order of the region beans.
        for(int i = 0;i < cityModel.getLocation().getCountryRegion().size();i++) {
            CityModel.LocationBean.CountryRegionBean countryRegionBean = cityModel.getLocation().getCountryRegion().get(i);
            countryNames.add(countryRegionBean.getName());
        }

        if(countryNames.size() > 0) {
            Collections.sort(countryNames, new ChineseStringComparator());
        }

        return countryNames;
    }
}
