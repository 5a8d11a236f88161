package app.location;

import android.content.Context;

import app.base.AppContext;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

/**
 * The app's location and place search: one instance (AppContext.locationHelper) runs the
 * location client and hands each fix to the listener registered on it; the static searches find
 * institutions in a city, or a place's detail page, and answer the PoiCallback through
 * PoiSearchListener.
 */
public class LocationHelper {

    /**
     * The callback of the last search; PoiSearchListener answers it.
     */
    public static PoiCallback poiCallback;
    public static PoiSearch poiSearch;

    public LocationClient locationClient;
    public LocationReceiver receiver;
    public OnLocationListener locationCallback;

    public static OnLocationListener getLocationCallback(LocationHelper helper) {
        return helper.locationCallback;
    }

    public void initLocation() {
        if (locationClient == null) locationClient = new LocationClient(AppContext.context);
    }

    public void registerAndStartLocationListener(OnLocationListener listener) {
        initLocation();
        locationCallback = listener;
        if (receiver == null) receiver = new LocationReceiver(this);
        locationClient.registerLocationListener(receiver);
    }

    public void startLocation() {
        initLocation();
        locationClient.start();
    }

    public void stopLocation() {
        if (locationClient != null) locationClient.stop();
    }

    public void stop() {
        stopLocation();
    }

    public void unregisterLocationListener() {
        if (locationClient != null && receiver != null) locationClient.unRegisterLocationListener(receiver);
        locationCallback = null;
    }

    public static PoiSearch getPoiSearch() {
        if (poiSearch == null) {
            poiSearch = PoiSearch.newInstance();
            poiSearch.setOnGetPoiSearchResultListener(new PoiSearchListener());
        }
        return poiSearch;
    }

    /**
     * Searches institutions in the city, a page of the given size (page counts from 1).
     */
    public static void searchPoi(String city, int page, int pageSize, PoiCallback callback) {
        poiCallback = callback;
        Context context = AppContext.context;
        getPoiSearch().searchInCity(new PoiCitySearchOption()
                .city(city)
                .keyword(context.getString(R.string.poi_search_keyword))
                .pageCapacity(pageSize)
                .pageNum(Math.max(0, page - 1)));
    }

    /**
     * Asks for the detail page of the place with the given uid.
     */
    public static void queryUrl(String uid, PoiCallback callback) {
        poiCallback = callback;
        getPoiSearch().searchPoiDetail(new PoiDetailSearchOption().poiUids(uid));
    }

    /**
     * Receives a location fix: latitude, longitude, accuracy radius and direction.
     */
    public interface OnLocationListener {
        void onLocationChanged(double latitude, double longitude, float radius, float direction);
    }

    /**
     * Receives the institutions a search found, or a place's detail page.
     */
    public interface PoiCallback {
        void onPoiResults(List<MasterMechanismModel.MasterMechanismEntity> list);

        void onDetailUrl(String url);
    }

    public static void searchPois(String city, int page, int pageSize, PoiCallback callback) {
        searchPoi(city, page, pageSize, callback);
    }

    public static void queryPois(String city, int page, int pageSize, PoiCallback callback) {
        searchPoi(city, page, pageSize, callback);
    }

    public static void request(String uid, PoiCallback callback) {
        queryUrl(uid, callback);
    }
}
