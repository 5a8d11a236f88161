/*
 * Checks that the home tab shows the same open classes in two layouts: first as the snap list,
 * then, after the mode button, as the class grid under a one-item banner. page() finds a child
 * fragment of the home fragment by its type. ids() flattens a class list into a space-separated id
 * string, so a whole list and its order are compared in one assertion.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.home.group.LiveClassHomeFragment;
import app.home.group.LiveSnapFragment;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: the live classes as a swiped list, and after the mode switch as a grid under the live banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Idles the main looper so a just-started child transaction is in the manager, then returns
     * the first child of the requested type; if there is none, the test fails with that type's
     * name.
     */
    private static <T extends Fragment> T page(HomeFragment home, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Example: entities with ids 5201 and 5202 give "5201 5202", because trim drops the separator
     * left after the last id.
     */
    private static String ids(java.util.List<com.pelvelin.base_lib.model.personal.MasterAppointmentEntity> list) {
        StringBuilder ids = new StringBuilder();
        for (com.pelvelin.base_lib.model.personal.MasterAppointmentEntity entity : list) {
            ids.append(entity.getId()).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void theOpenClassesShowAsAListThenAsAGridUnderTheBanner() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainFragment tabs = (MainFragment) main.getSupportFragmentManager().findFragmentById(main.flCagtiner.getId());
        HomeFragment home = (HomeFragment) tabs.pages[MainFragment.TAB_HOME];

        LiveSnapFragment snap = page(home, LiveSnapFragment.class);
        Backend.await(() -> snap.adapter != null && snap.adapter.getItemCount() > 0);
        // The same ids in the same order as the grid check below, so the mode switch keeps both
        // the classes and their order.
        assertEquals("5201 5202 5203 5204 5205 5206 5290", ids(snap.adapter.getData()));

        Clicks.click(home.getView().findViewById(R.id.rl_cross_border_rl_mode));
        LiveClassHomeFragment grid = page(home, LiveClassHomeFragment.class);
        Backend.await(() -> grid.classAdapter != null && grid.classAdapter.getData().size() > 0
                && grid.banner != null && grid.banner.getRealCount() > 0);
        assertEquals("5201 5202 5203 5204 5205 5206 5290", ids(grid.classAdapter.getData()));
        // Exactly one item backs the banner.
        assertEquals(1, grid.banner.getRealCount());
    }
}
