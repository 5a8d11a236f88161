/*
 * Forwards marker taps to the owning BaseMapFragment, passing the marker's extra Bundle and the
 * fragment's stored current location.
 */
package app.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

public class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

    public final BaseMapFragment fragment;

    /**
     * 构造
     **/
    public MarkerClickListener(BaseMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 标记点击事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Before centerOnLocation stores a position the tap is consumed but not forwarded; true is
        // returned either way.
        if (BaseMapFragment.getCurrentLocation(fragment) == null) return true;
        // 获取经纬度
        fragment.onMarkerClicked(marker.getExtraInfo(),
                BaseMapFragment.getCurrentLocation(fragment).latitude,
                BaseMapFragment.getCurrentLocation(fragment).longitude);
        return true;
    }

}
