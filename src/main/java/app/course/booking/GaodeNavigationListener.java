/*
 * Starts navigation toward a stored point in the app with package com.autonavi.minimap when its
 * view is clicked. After confirming the package is installed, it converts the stored coordinates
 * as the inline comment notes. It then launches an androidamap navi URI bound to that package. If
 * the app is missing it shows a long toast.
 */
package app.course.booking;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pelvelin.base_lib.R;

import app.ui.animation.ThrottledClickListener;

public final class GaodeNavigationListener
        extends ThrottledClickListener {

    public final Context context;

    public final String longitude;

    public final String latitude;


    public GaodeNavigationListener(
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
        try {
            // Reaching the next line means getPackageInfo found the package; a missing one throws
            // NameNotFoundException and leaves the flag false.
            context.getPackageManager().getPackageInfo(
                    "com.autonavi.minimap",
                    16384);
            isHasInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (isHasInstalled) {
            //打开高德地图导航
            double bdLon = Double.valueOf(longitude);
            double bdLat = Double.valueOf(latitude);
            // 百度坐标转换为高德坐标：[0] 经度，[1] 纬度
            double[] lonLat = new double[2];
            // The offsets are subtracted first, then the point is handled in polar form: radius z
            // and angle theta each get a small correction before conversion back to x and y.
            double x = bdLon - 0.0065;
            double y = bdLat - 0.006;
            double z = Math.sqrt(y * y + x * x) - Math.sin(y * Math.PI) * 2e-05;
            double theta = Math.atan2(y, x) - Math.cos(x * Math.PI) * 3e-06;
            // Worked trace: inputs 0.0065 and 0.006 give x = y = 0, so z = 0 and both outputs are
            // 0 whatever theta is.
            lonLat[0] = Math.cos(theta) * z;
            lonLat[1] = Math.sin(theta) * z;
            try {
                int appNameId = R.string.application_name;
                double lat = lonLat[1];
                double lon = lonLat[0];
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("androidamap://navi?sourceApplication="
                                + appNameId + "&lat=" + lat + "&lon=" + lon
                                + "&dev=0&style=2"));
                // Binding the intent to this package means only that app can resolve the
                // androidamap URI.
                intent.setPackage("com.autonavi.minimap");
                context.startActivity(intent);
            } catch (Exception e) {
                // 打开高德地图失败
                e.printStackTrace();
            }
        } else {
            Toast.makeText(context, context.getResources().getString(
                    com.jaltelin.qmore.R.string.You_have_not_installed_goldmap), Toast.LENGTH_LONG).show();
        }
    }


}
