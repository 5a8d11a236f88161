/*
 * Throttled click handler that acts on the type string. "online" opens a user profile taken from
 * the bean's map data, and any other type, including null, opens a map at the bean's coordinates.
 */
package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import app.net.ApiClient;
import app.ui.animation.ThrottledClickListener;

/**
 * 线上约课打开用户资料，线下约课打开地图定位
 */
public class AppointmentLocationClickListener extends ThrottledClickListener {

    public final PrivateCourseAdapter adapter;
    public final String type;
    public final AppointmentinfoBean bean;

    public AppointmentLocationClickListener(PrivateCourseAdapter adapter, String type, AppointmentinfoBean bean) {
        this.adapter = adapter;
        this.type = type;
        this.bean = bean;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if ("online".equals(type)) {
            AppointmentinfoBean.MapBean map = bean.getMap();
            // If either the map bean or its user info is null, the click does nothing and reports
            // nothing.
            if (map != null) {
                UserInfoEntity userInfo = map.getUserinfo();
                if (userInfo != null) {
                    ApiClient.openUserInfo(adapter.context, userInfo);
                }
            }
        } else {
            bean.getOffline_address();
            // Coordinates go straight from the bean to ApiClient.openMap.
            ApiClient.openMap(adapter.context, bean.getLatitude(), bean.getLongitude());
        }
    }
}
