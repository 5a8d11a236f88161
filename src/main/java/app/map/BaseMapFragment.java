/*
 * Base fragment that shows a Baidu TextureMapView, centres it on the position stored in
 * UserManager and places markers that carry a JSON copy of a model object. initView finds the map
 * view, and initData then configures the map, installs a MarkerClickListener and calls the
 * subclass's initSearch. Marker taps come back through that listener to onMarkerClicked, together
 * with the position last stored by centerOnLocation. Lifecycle calls are forwarded to the map
 * view, and onStop stops any assigned location helper.
 */
package app.map;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.location.LocationHelper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.pelvelin.base_lib.R;

public abstract class BaseMapFragment<T> extends BaseFragment {

    /**
     * Not assigned here; onStop stops it only once something has set it.
     */
    public LocationHelper locationManager;
    public BaiduMap baiduMap;
    public TextureMapView mapView;
    public LatLng currentLocation;

    @Override
    public void initView() {
        mapView = mContainer.findViewById(R.id.fragment_near_privateeducation_map_textureMapView);
    }

    /**
     * Static accessor used by MarkerClickListener; it returns null until centerOnLocation has run.
     */
    public static LatLng getCurrentLocation(BaseMapFragment fragment) {
        return fragment.currentLocation;
    }

    @Override
    public void initData() {
        // mapView must already have been found by initView, or this line throws.
        baiduMap = mapView.getMap();
        // 去除显示比例尺
        mapView.showScaleControl(false);
        // 显示自己位置
        baiduMap.setMyLocationEnabled(true);
        // 设置定位图层显示方式
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null));
        baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
        initSearch();
    }

    /**
     * 初始化poi检索
     */
    public abstract void initSearch();

    @Override
    public void onStop() {
        super.onStop();
        if (locationManager != null) locationManager.stop();
    }

    // 将地图移动到当前位置
    public void centerOnLocation() {
        // Before the first fix there is no position to show or to center on.
        if (UserManager.latitude == null) return;
        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(Float.valueOf(UserManager.altitude))// 设定里半径
                .direction(Float.valueOf(UserManager.accuracy)) // 设置方向
                .latitude(Double.valueOf(UserManager.latitude)) // 设置纬度
                .longitude(Double.valueOf(UserManager.longitude)) // 设置经度
                .build();
        baiduMap.setMyLocationData(locationData);
        // 获得我的位置经纬度
        currentLocation = new LatLng(
                Double.valueOf(UserManager.latitude),
                Double.valueOf(UserManager.longitude));
        MapStatusUpdate mapStatus = MapStatusUpdateFactory.newLatLngZoom(currentLocation, 18.0f);
        baiduMap.animateMapStatus(mapStatus); // 生成动画
    }

    // 在地图上添加标记
    public void addMarker(View view, String lon, String lat, T model) {
        // An empty coordinate becomes "0" so parsing does not fail; for example lon "" and lat
        // "31.2" place the marker at (31.2, 0). Non-numeric text still throws
        // NumberFormatException.
        lon = TextUtils.isEmpty(lon) ? "0" : lon;
        lat = TextUtils.isEmpty(lat) ? "0" : lat;
        LatLng point = new LatLng(Double.valueOf(lat), Double.valueOf(lon));
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions options = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .zIndex(9)
                .draggable(false);
        Marker marker = (Marker) (baiduMap.addOverlay(options));
        // 传递对象
        Bundle bundle = new Bundle();
        // The model is stored as JSON under the key "info"; onMarkerClicked receives this same
        // Bundle and must read that key to rebuild the model.
        bundle.putString("info", JsonUtils.toJson(model));
        marker.setExtraInfo(bundle);
    }

    public abstract void onMarkerClicked(Bundle info, double lat, double lon);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null checks cover lifecycle calls made before initView has found the map view.
        if (mapView != null) mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) mapView.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_near_privateeducation_map;
    }

    @Override
    public boolean useButterKnife() {
        return false;
    }
}
