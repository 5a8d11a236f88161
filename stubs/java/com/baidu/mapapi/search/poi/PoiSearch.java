package com.baidu.mapapi.search.poi;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Baidu place search SDK (an outside service, not served). The places are the setting poi_places
 * (src/main/res/values/settings_start.xml, "name|address|phone|latitude|longitude" each): a search in a city answers,
 * on the main thread, the page (numbered from 0) of the places whose name and address hold every word of the keyword,
 * or RESULT_NOT_FOUND; a detail search answers that nothing was found.
 */
public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        PoiResult result = new PoiResult();
        List<PoiInfo> found = new ArrayList<>();
        Application app = ActivityThread.currentApplication();
        int id = app == null ? 0 : app.getResources().getIdentifier("poi_places", "array", app.getPackageName());
        for (String place : id == 0 ? new String[0] : app.getResources().getStringArray(id)) {
            String[] parts = place.split("\\|");
            if (matches(parts[0] + " " + parts[1], option.keyword)) {
                PoiInfo info = new PoiInfo();
                info.uid = "poi-" + found.size();
                info.name = parts[0];
                info.address = parts[1];
                info.phoneNum = parts[2];
                info.location = new LatLng(Double.parseDouble(parts[3]), Double.parseDouble(parts[4]));
                found.add(info);
            }
        }
        int from = Math.max(0, option.pageNum) * option.pageCapacity;
        for (int i = from; i < Math.min(found.size(), from + option.pageCapacity); i++) {
            result.getAllPoi().add(found.get(i));
        }
        result.error = result.getAllPoi().isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        handler.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        PoiDetailSearchResult result = new PoiDetailSearchResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        handler.post(() -> {
            if (listener != null) listener.onGetPoiDetailResult(result);
        });
        return true;
    }

    static boolean matches(String text, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return false;
        }
        for (String word : keyword.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!text.toLowerCase(Locale.ROOT).contains(word)) {
                return false;
            }
        }
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
