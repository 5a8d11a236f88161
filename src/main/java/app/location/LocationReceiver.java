/*
 * Receives each fix from the Baidu location client and records the fix's city in both UserManager
 * fields. It then passes latitude, longitude, accuracy radius and direction to the callback held
 * by the given LocationHelper, or drops them when no callback is set.
 */
package app.location;

import app.base.util.user.UserManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

public class LocationReceiver extends BDAbstractLocationListener {

    public final LocationHelper manager;

    /****
     * 构造
     *****/
    public LocationReceiver(LocationHelper manager) {
        this.manager = manager;
    }

    /***
     * 定位结果回调
     ***/
    @Override
    public void onReceiveLocation(BDLocation location) {
        // 获取当前位置，百度地图经纬度,定位精度半径，转动角度
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        float radius = location.getRadius();
        float direction = location.getDirection();
        // 获得当前城市
        UserManager.location = UserManager.city = location.getCity();

        // 执行地址回调
        if (LocationHelper.getLocationCallback(manager) != null)
            LocationHelper.getLocationCallback(manager).onLocationChanged(latitude, longitude, radius, direction);
    }
}
