package app.location;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.base.AppContext;
import app.base.util.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app's location, as the study tab starts and stops it. */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    @Test
    public void aFixReachesTheListenerAndTheCityUntilUnregistered() {
        LocationHelper helper = ((AppContext) RuntimeEnvironment.getApplication()).locationHelper;
        List<double[]> fixes = new ArrayList<>();
        helper.initLocation();
        helper.registerAndStartLocationListener((latitude, longitude, radius, direction) -> fixes.add(new double[]{latitude, longitude}));
        helper.startLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fixes.size());
        assertEquals(39.9087, fixes.get(0)[0], 1e-9);
        assertEquals(116.3975, fixes.get(0)[1], 1e-9);
        assertEquals("Beijing", UserManager.city);

        helper.stopLocation();
        helper.unregisterLocationListener();
        helper.startLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fixes.size());
    }
}
