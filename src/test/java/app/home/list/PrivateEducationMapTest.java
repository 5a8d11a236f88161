/*
 * Adds PrivateEducationFragment2 to a bare AppCompatActivity against a stub backend, with an empty
 * login saved and the user's position fixed in UserManager. The test waits for the fragment's
 * tutor entities and expects Kenji Sato first. It then passes that entity to onMarkerClicked and
 * reads the popup card that opens, checking the tutor's name and the service-range text.
 */
package app.home.list;

import android.os.Bundle;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The private tutors on the map: the ones near the user, and a tapped tutor's card. */
@RunWith(RobolectricTestRunner.class)
public class PrivateEducationMapTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // An empty login result is saved so that UserManager has a login to read.
        UserManager.saveLoginResult(new LoginResultEntity());
        // Coordinates are kept as strings; the marker click below uses the same point.
        UserManager.latitude = "31.23";
        UserManager.longitude = "121.47";
        // The location listeners keep the fix's radius and direction here.
        UserManager.altitude = "10";
        UserManager.accuracy = "0";
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheTutorsNearestFirstAndATappedTutorsCard() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrivateEducationFragment2 map = new PrivateEducationFragment2();
        // commitNow attaches the fragment and creates its view at once, before the wait starts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
        Backend.await(() -> map.entities != null);
        MasterInfoHomeModel.MasterInfoHomeEntity nearest = map.entities.get(0);
        assertEquals("Kenji Sato", nearest.getFull_name());
        // getCurrentLocation is static and takes the fragment.
        assertNotNull(PrivateEducationFragment2.getCurrentLocation(map));

        // The marker's bundle carries the tutor as JSON under "info".
        Bundle marker = new Bundle();
        marker.putString("info", JsonUtils.toJson(nearest));
        map.onMarkerClicked(marker, 31.23, 121.47);
        // The application's shadow gives the most recently shown PopupWindow, which is the tutor
        // card.
        PopupWindow card = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Kenji Sato", ((TextView) card.getContentView().findViewById(R.id.layout_private_info_tv_fullName)).getText().toString());
        // The range text is the lessthanMaxRange string formatted with "5".
        assertEquals(activity.getString(R.string.lessthanMaxRange, "5"),
                ((TextView) card.getContentView().findViewById(R.id.layout_private_info_tv_service_range)).getText().toString());
    }
}
