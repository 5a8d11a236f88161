/*
 * Receives Baidu POI search results for the location screen and turns them into the suggestion
 * list. Each handled result replaces the adapter with a fresh SuggestionAdapter, attaches it to
 * the suggestion list and gives it the current search text as keyword before setting its data. Any
 * other error code is shown as a toast with the error's enum name, and the current list stays as
 * it is. Detail and indoor results are ignored.
 */
package app.base;

import app.adapter.list.SuggestionAdapter;
import app.base.util.ToastUtils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.activity.LocationActivity;

import java.util.ArrayList;
import java.util.List;

public class PoiSearchResultListener implements OnGetPoiSearchResultListener {
    public final LocationActivity activity;
    public PoiSearchResultListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // On success, every returned POI is listed, and tapping a row selects it through
        // PoiItemClickHandler.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<PoiInfo> suggestions = poiResult.getAllPoi();
            // Creating a new adapter each time drops the rows and the click listener left from the
            // previous search.
            LocationActivity.setSuggestionAdapter(activity,
                    new SuggestionAdapter(R.layout.item_suggestion, activity, new ArrayList<>()));
            LocationActivity.getSuggestionList(activity).setAdapter(
                    LocationActivity.getSuggestionAdapter(activity));
            LocationActivity.getSuggestionAdapter(activity).setOnClickListener(new PoiItemClickHandler(this));
            LocationActivity.getSuggestionAdapter(activity).setKeyword(LocationActivity.getSearchText(activity));
            LocationActivity.getSuggestionAdapter(activity).setData(suggestions);
        } else if (poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            LocationActivity.setSuggestionAdapter(activity,
                    new SuggestionAdapter(R.layout.item_suggestion, activity, new ArrayList<>()));
            LocationActivity.getSuggestionList(activity).setAdapter(
                    LocationActivity.getSuggestionAdapter(activity));
            LocationActivity.getSuggestionAdapter(activity).setKeyword(LocationActivity.getSearchText(activity));
            LocationActivity.getSuggestionAdapter(activity).setData(null);
        } else ToastUtils.show(activity, poiResult.error.name());
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }
}
