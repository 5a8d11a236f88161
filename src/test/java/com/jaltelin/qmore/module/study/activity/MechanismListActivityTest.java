/*
 * Exercises the mechanisms screen, whose container holds either a list fragment or a map fragment
 * and swaps them when the title's right icon is tapped. Setup starts the local backend, signs in
 * and puts a Beijing fix into the static UserManager fields; teardown clears any RxJava scheduler
 * hook and stops the backend. The tests check the list's first entry, a map opened before any fix
 * and then reopened after one (with a marker tapped through reflection to show a distance card and
 * open a page), and the markers drawn for a city given no places.
 */
package com.jaltelin.qmore.module.study.activity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.base.util.user.UserManager;
import app.home.list.MechanismMapPresenter;
import app.home.list.NearbyMechanismFragment;
import app.map.BaseMapFragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.jaltelin.qmore.R;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mechanisms screen: the nearest offline mechanisms listed first, the title's icon switching to the map, a tapped place's distance and page. */
@RunWith(RobolectricTestRunner.class)
public class MechanismListActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        UserManager.saveLoginResult(new LoginResultEntity());
        // Every test starts with this fix; the second test clears it and calls fix() again later
        // to stand for the fix arriving.
        fix();
    }

    /** The fix of the location setting, as the location listeners keep it (its radius and direction as altitude and accuracy). */
    private static void fix() {
        UserManager.latitude = "39.9087";
        UserManager.longitude = "116.3975";
        UserManager.altitude = "10";
        UserManager.accuracy = "0";
        UserManager.city = "Beijing";
    }

    @After
    public void stop() {
        // Runs even when a test fails before its own reset, so a held io scheduler cannot leak
        // into later tests.
        RxJavaPlugins.reset();
        backend.stop();
    }

    private static MechanismMapPresenter map(MechanismListActivity activity) {
        // Throws ClassCastException if the container currently holds the list rather than the map.
        return (MechanismMapPresenter) activity.getSupportFragmentManager().findFragmentById(activity.flContainer.getId());
    }

    /** Flips the screen between the list and the map by the title's icon. */
    private static void flip(MechanismListActivity activity) {
        Clicks.click(activity.customerTitle.ivRight);
        // Draining the main looper lets the fragment swap posted by the click take place before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The map's marker of the mechanism of this name, if it is drawn. */
    private static Marker marker(BaiduMap map, String name) {
        try {
            // The map keeps its drawn overlays in a private field, so the field is read by
            // reflection.
            Field overlays = BaiduMap.class.getDeclaredField("overlays");
            overlays.setAccessible(true);
            for (Object overlay : (List<?>) overlays.get(map)) {
                // Matches on a substring of the marker's "info" extra and returns the first
                // overlay that contains the name.
                if (overlay instanceof Marker && ((Marker) overlay).getExtraInfo().getString("info").contains(name)) {
                    return (Marker) overlay;
                }
            }
            // Returning null lets a caller's await keep polling until the marker is drawn.
            return null;
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access fails the test with the cause attached.
            throw new AssertionError(e);
        }
    }

    @Test
    public void listsTheNearestMechanismFirstThenSwitchesToTheMap() throws Exception {
        MechanismListActivity activity = Robolectric.buildActivity(MechanismListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NearbyMechanismFragment list = (NearbyMechanismFragment) activity.getSupportFragmentManager().findFragmentById(activity.flContainer.getId());
        Backend.await(() -> list.listAdapter != null && list.listAdapter.getData() != null && list.listAdapter.getData().size() > 0);
        assertEquals("Bund English Corner", ((MasterMechanismModel.MasterMechanismEntity) list.listAdapter.getData().get(0)).getMechanism_name());

        Clicks.click(activity.customerTitle.ivRight);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.flContainer.getId()) instanceof MechanismMapPresenter);
    }

    @Test
    public void theMapOpenedBeforeTheListAndTheFixCameShowsAPlacesDistanceAndOpensItsPage() throws Exception {
        // Chained assignment nulls all five location fields, so the screen opens with no fix at
        // all.
        UserManager.latitude = UserManager.longitude = UserManager.altitude = UserManager.accuracy = UserManager.city = null;
        // The answers are held until the user has switched to the map, then come in the order asked.
        List<Runnable> held = new ArrayList<>();
        // Schedulers.from with held::add as its Executor only stores each task, so every request
        // made on the io scheduler waits in the list instead of running.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        MechanismListActivity activity = Robolectric.buildActivity(MechanismListActivity.class).setup().get();
        flip(activity);
        // The reset comes before the held tasks run, so any work they schedule goes to the normal
        // io scheduler.
        RxJavaPlugins.reset();
        held.forEach(Runnable::run);
        MechanismMapPresenter unplaced = map(activity);
        Backend.await(() -> unplaced.mechanisms != null);
        // With no fix present, the map fragment reports no current location.
        assertNull(BaseMapFragment.getCurrentLocation(unplaced));

        // The fix has come: the map opened again centres on it.
        fix();
        // Two flips go back to the list and then to a new map, which is created now that the fix
        // is set.
        flip(activity);
        flip(activity);
        MechanismMapPresenter map = map(activity);
        Backend.await(() -> marker(map.baiduMap, "Harbour Language Training School") != null);
        // The click listener is private to the map, so it is fetched by reflection and called
        // directly with the marker, as a tap would call it.
        Field tap = BaiduMap.class.getDeclaredField("markerClickListener");
        tap.setAccessible(true);
        ((BaiduMap.OnMarkerClickListener) tap.get(map.baiduMap)).onMarkerClick(marker(map.baiduMap, "Harbour Language Training School"));
        // The marker click shows its card as a popup window, read here as the latest one the
        // application recorded.
        View card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(activity.getString(R.string.Distance_param, "0.3"),
                ((TextView) card.findViewById(R.id.layout_nearby_mechanisms_tv_distance)).getText().toString());

        card.performClick();
        // Waits until an activity start is recorded, rather than reading it straight after the
        // click.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("http://127.0.0.1:8765/place/poi-0", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void theMapOfACityWithoutPlacesStillMarksTheMechanismsTheServerSent() throws Exception {
        // A Shanghai fix replaces Beijing's; the test expects markers even though this city is
        // given no places.
        UserManager.latitude = "31.2304";
        UserManager.longitude = "121.4737";
        UserManager.city = "Shanghai";
        MechanismListActivity activity = Robolectric.buildActivity(MechanismListActivity.class).setup().get();
        flip(activity);
        MechanismMapPresenter map = map(activity);
        Backend.await(() -> marker(map.baiduMap, "Bund English Corner") != null);
    }
}
