/*
 * Turns Baidu POI search responses into results for the static LocationHelper.poiCallback. A
 * keyword search becomes a list of MasterMechanismEntity objects, and a detail lookup becomes a
 * single detail URL. When no callback is registered at delivery time, the results are dropped, and
 * indoor results are ignored.
 */
package app.location;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.ArrayList;
import java.util.List;

public final class PoiSearchListener implements OnGetPoiSearchResultListener {

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        // On a search error or an empty result, the callback gets an empty list.
        List<MasterMechanismModel.MasterMechanismEntity> modelList = new ArrayList<>();
        // Only a successful search is read; getAllPoi may still return null, which the next check
        // treats like an empty result.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            List<PoiInfo> poiInfos = poiResult.getAllPoi();
            if (poiInfos != null && poiInfos.size() > 0) {
                for (int i = 0; i < poiInfos.size(); i++) {
                    PoiInfo info = poiInfos.get(i);
                    String uid = info.getUid();
                    String name = info.getName();
                    String phoneNum = info.getPhoneNum();
                    String address = info.getAddress();
                    LatLng latLng = info.getLocation();

                    // Each POI becomes a new entity with cooperative set to false, kept in the
                    // order getAllPoi returned.
                    MasterMechanismModel.MasterMechanismEntity entity = new MasterMechanismModel.MasterMechanismEntity();
                    entity.setMechanism_name(name);
                    entity.setMechanism_telephone(phoneNum);
                    entity.setMechanism_addr(address);
                    entity.setLatitude(latLng.latitude);
                    entity.setLongitude(latLng.longitude);
                    entity.setCooperative(false);
                    entity.setUid(uid);

                    modelList.add(entity);
                }
            }
        }
        if (LocationHelper.poiCallback != null)
            LocationHelper.poiCallback.onPoiResults(modelList);
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult detailResult) {
        if (LocationHelper.poiCallback != null) {
            // 百度地图url
            String url = detailResult.getDetailUrl();
            LocationHelper.poiCallback.onDetailUrl(url);
        }
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult detailResult) {
        if (LocationHelper.poiCallback != null) {
            List<PoiDetailInfo> datas = detailResult.getPoiDetailInfoList();
            if (datas != null && datas.size() > 0) {
                PoiDetailInfo info = datas.get(0);
                String url = info.detailUrl;
                LocationHelper.poiCallback.onDetailUrl(url);
            }
        }
    }
}
