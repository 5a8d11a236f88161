/*
 * Calls each map listener's onClick directly with a longitude and latitude. With no map package
 * installed, each shows its own not-installed toast. With com.autonavi.minimap registered in the
 * shadow package manager, that listener starts an intent for the package whose data URI carries
 * lat and lon parameters.
 */
package app.course.booking;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Navigating to a place with the Baidu or Gaode map app, or being told it is missing. */
@RunWith(RobolectricTestRunner.class)
public class NavigationListenerTest {

    @Test
    public void withoutTheMapAppsTheUserIsToldSo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Arguments go longitude first, then latitude, as the URI checked below confirms.
        new BaiduNavigationListener(activity, "121.47", "31.23").onClick(new View(activity));
        assertEquals(activity.getString(com.jaltelin.qmore.R.string.You_have_not_installed_Baidu_map), ShadowToast.getTextOfLatestToast());
        new GaodeNavigationListener(activity, "121.47", "31.23").onClick(new View(activity));
        assertEquals(activity.getString(com.jaltelin.qmore.R.string.You_have_not_installed_goldmap), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gaodeIsOpenedAtThePlaceInItsOwnCoordinates() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // Registering the package is what makes the listener find the app installed.
        shadowOf(activity.getPackageManager()).installPackage(gaode);
        new GaodeNavigationListener(activity, "121.4737", "31.2304").onClick(new View(activity));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", intent.getPackage());
        String uri = intent.getData().toString();
        // The regex keeps the number after &lat=; without that parameter the whole URI is left and
        // parseDouble throws.
        double lat = Double.parseDouble(uri.replaceAll(".*&lat=([-0-9.]+).*", "$1"));
        double lon = Double.parseDouble(uri.replaceAll(".*&lon=([-0-9.]+).*", "$1"));
        // Expects shifted coordinates: 31.2304 to about 31.2244 and 121.4737 to about 121.4672,
        // each within 0.002, so passing the inputs unchanged (about 0.006 off) fails.
        assertTrue(Math.abs(lat - 31.2244) < 0.002 && Math.abs(lon - 121.4672) < 0.002);
    }
}
