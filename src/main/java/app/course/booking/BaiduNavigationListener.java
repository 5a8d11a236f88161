/*
 * Starts navigation toward a stored point in the app with package com.baidu.BaiduMap when its view
 * is clicked. It first asks PackageManager whether that package is installed. If it is, it builds
 * a baidumap navigation URI from the latitude and longitude strings and starts it. Otherwise it
 * shows a long toast.
 */
package app.course.booking;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.pelvelin.base_lib.R;

import app.ui.animation.ThrottledClickListener;

public final class BaiduNavigationListener
        extends ThrottledClickListener {

    public final Context context;

    public final String longitude;

    public final String latitude;


    public BaiduNavigationListener(
            Context context,
            String longitude,
            String latitude) {
        this.context = context;
        this.longitude = longitude;
        this.latitude = latitude;
    }


    @Override
    public void onNoDoubleClick(View v) {
        boolean isHasInstalled = false;
        // getPackageInfo throws NameNotFoundException when the package is absent, so reaching the
        // next line is what marks the app as installed.
        try {
            context.getPackageManager().getPackageInfo(
                    "com.baidu.BaiduMap",
                    16384);
            isHasInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (isHasInstalled) {
            //打开百度地图导航
            double lon = Double.valueOf(longitude);
            // Parsing sits outside the try, so a non-numeric coordinate string throws
            // NumberFormatException out of the click handler.
            double lat = Double.valueOf(latitude);
            try {
                StringBuffer paramBuilder = new StringBuffer();
                paramBuilder.append("baidumap://map/navi?");
                paramBuilder.append("&src=").append(R.string.application_name + "|" + R.string.application_name);
                // Latitude comes first: longitude "116.4" and latitude "39.9" give
                // location=39.9,116.4.
                paramBuilder.append("&location=").append(lat + "," + lon);

                Intent intent = Intent.getIntent(paramBuilder.toString());
                context.startActivity(intent);
            } catch (Exception e) {
                // 打开百度地图失败
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, context.getResources().getString(
                    com.jaltelin.qmore.R.string.You_have_not_installed_Baidu_map), Toast.LENGTH_LONG).show();
        }
    }


}
