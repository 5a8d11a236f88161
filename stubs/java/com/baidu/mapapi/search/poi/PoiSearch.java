package com.baidu.mapapi.search.poi;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Baidu place search SDK (an outside service, not served). The places are the setting poi_places
 * (src/main/res/values/settings_start.xml, "name|address|phone|latitude|longitude" each), a place's id being "poi-" and
 * its index there: a search in a city answers, on the main thread, the page (numbered from 0) of the places whose
 * address names the city (any city when the search is not limited to it) and whose name and address hold every word of
 * the keyword, or RESULT_NOT_FOUND; a detail search answers each place asked for by id with its page at the setting
 * web_base_url, or RESULT_NOT_FOUND.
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
        String[] places = places();
        for (int i = 0; i < places.length; i++) {
            String[] parts = places[i].split("\\|");
            boolean inCity = option.city != null && parts[1].toLowerCase(Locale.ROOT).contains(option.city.toLowerCase(Locale.ROOT));
            if ((inCity || !option.cityLimit) && matches(parts[0] + " " + parts[1], option.keyword)) {
                PoiInfo info = new PoiInfo();
                info.uid = "poi-" + i;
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
        String[] places = places();
        for (String uid : option.poiUids == null ? new String[0] : option.poiUids.split(",")) {
            int index = uid.matches("poi-\\d{1,9}") ? Integer.parseInt(uid.substring(4)) : -1;
            if (index >= 0 && index < places.length) {
                Application app = ActivityThread.currentApplication();
                PoiDetailInfo info = new PoiDetailInfo();
                info.uid = uid;
                info.detailUrl = app.getString(app.getResources().getIdentifier("web_base_url", "string", app.getPackageName())) + "place/" + uid;
                result.getPoiDetailInfoList().add(info);
            }
        }
        result.error = result.getPoiDetailInfoList().isEmpty() ? SearchResult.ERRORNO.RESULT_NOT_FOUND : SearchResult.ERRORNO.NO_ERROR;
        handler.post(() -> {
            if (listener != null) listener.onGetPoiDetailResult(result);
        });
        return true;
    }

    /** The setting poi_places. */
    private static String[] places() {
        Application app = ActivityThread.currentApplication();
        int id = app == null ? 0 : app.getResources().getIdentifier("poi_places", "array", app.getPackageName());
        return id == 0 ? new String[0] : app.getResources().getStringArray(id);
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
