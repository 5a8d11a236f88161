/*
 * Drives the appointment screen under Robolectric against a local backend and checks the sorted
 * names on its fourth tab, before and after a language comes back from the picker opened by the
 * title's right-hand text. Setup starts the backend and puts a signed-in user, no language and a
 * fixed location into the static UserManager fields, which outlive a single test; teardown stops
 * the backend. doorToDoor selects the tab, drains the main looper, finds the pager's fragment by
 * its tag and waits for its rows.
 */
package com.jaltelin.qmore.module.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.base.util.JsonUtils;

import app.base.util.user.UserManager;
import app.home.list.MasterInfoListFragment;

import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The appointment screen's tabs: the door-to-door tab lists only the tutors who come to the student, in the language picked. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentPrivateEducationListActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        UserManager.saveLoginResult(new LoginResultEntity());
        // Clears any language a previous test left in the shared UserManager, so the first listing
        // runs with none chosen.
        UserManager.setLanguage(null);
        UserManager.latitude = "31.23";
        UserManager.longitude = "121.47";
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** The names the door-to-door tab shows, once it has its list. */
    private static List<String> doorToDoor(AppointmentPrivateEducationListActivity activity) throws Exception {
        activity.tabLayout.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The tag follows the androidx FragmentPagerAdapter form "android:switcher:<pager
        // id>:<position>", so position 3 matches the tab selected above.
        MasterInfoListFragment door = (MasterInfoListFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + activity.viewPager.getId() + ":3");
        // The size check means the wait is only met once the fragment holds at least one row.
        Backend.await(() -> door.adapter != null && door.adapter.getData() != null && door.adapter.getData().size() > 0);
        List<String> names = new ArrayList<>();
        for (MasterInfoHomeModel.MasterInfoHomeEntity tutor : door.adapter.getData()) {
            names.add(tutor.getFull_name());
        }
        // Natural String order, so the assertions don't depend on the order in which the backend
        // returns the tutors.
        names.sort(null);
        return names;
    }

    @Test
    public void theDoorToDoorTabListsOnlyTheTutorsWhoComeInTheLanguagePicked() throws Exception {
        AppointmentPrivateEducationListActivity activity = Robolectric.buildActivity(AppointmentPrivateEducationListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Ana Costa", "Kenji Sato"), doorToDoor(activity));

        Clicks.click(activity.customerTitle.getTxtRight());
        // The picker is never really run: its request intent is taken from the shadow, and a
        // RESULT_OK answer is fed back carrying the chosen language as JSON under "key_language".
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("key_language", JsonUtils.toJson(new LanguageEntity("ja", "日本語", "Japanese"))));
        assertEquals(List.of("Kenji Sato"), doorToDoor(activity));
    }
}
