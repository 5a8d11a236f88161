/*
 * Runs a Baidu POI keyword search in the current city on each edit of the location search field,
 * asking only for the first page of up to ten results. A search runs only when the field has text
 * and a city is known; otherwise the suggestion list is hidden.
 */
package app.base;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.pelvelin.base_lib.ui.activity.LocationActivity;

public class SearchTextWatcher implements TextWatcher {
    public final LocationActivity activity;
    public SearchTextWatcher(LocationActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不需要实现
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A city search needs a city name, so an empty city hides the list the same way empty text
        // does.
        if (s.length() > 0 && !TextUtils.isEmpty(LocationActivity.getCity(activity))) {
            LocationActivity.getSuggestionList(activity).setVisibility(View.VISIBLE);
            // cityLimit(false) does not restrict results to the given city, and pageNum counts
            // from zero, so 0 requests the first page.
            LocationActivity.getPoiSearch(activity).searchInCity(new PoiCitySearchOption()
                    .city(LocationActivity.getCity(activity))
                    .cityLimit(false)
                    .keyword(s.toString())
                    .pageCapacity(10)
                    .pageNum(0));
        } else
            LocationActivity.getSuggestionList(activity).setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 不需要实现
    }
}
