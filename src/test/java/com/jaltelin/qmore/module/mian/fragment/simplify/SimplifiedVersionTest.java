package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.base.util.user.UserManager;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.MainActivity;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.MainFragment;
import com.pelvelin.base_lib.model.LoginResultEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The simplified version of an institution's account: the schedule of the next days and the switch back to the bound account. */
@RunWith(RobolectricTestRunner.class)
public class SimplifiedVersionTest {

    private BackendServer backend;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        LoginResultEntity login = SignedIn.as("13800000001", "123456");
        login.getUserInfoEntity().admin_id = "7";
        login.getUserInfoEntity().binding_id = 1002;
        UserManager.saveLogin(login);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(main.flCagtiner.getId());
    }

    private void row(String table, String column, int hoursFromNow, String... more) {
        JsonObject row = new JsonObject();
        row.addProperty(column, 1001);
        row.addProperty("start_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + hoursFromNow * 3_600_000L)));
        row.addProperty("end_time", "2099-01-01 00:00:00");
        for (int i = 0; i < more.length; i += 2) {
            row.addProperty(more[i], more[i + 1]);
        }
        synchronized (backend.tables) {
            backend.tables.insert(table, row);
        }
    }

    @Test
    public void theScheduleShowsTheTeachersLessonsAndClassesOfTheNextDays() throws Exception {
        row("userAppointment", "master_id", 2, "master_type", "major", "user_id", "1002", "title", "Topic/Travel");
        row("masterAppointment", "user_id", 3, "title", "Topic/Food", "language", "en");
        row("masterAppointment", "user_id", -3, "title", "Topic/Past");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SimplifiedVersionFragment simplified = (SimplifiedVersionFragment) shown();
        SimplifiedCourseTableFragment table = (SimplifiedCourseTableFragment) simplified.getChildFragmentManager().findFragmentById(simplified.rlContainer.getId());
        Backend.await(() -> table.mCourseViewPager.getAdapter() != null);
        assertEquals(2, table.courseCount);
        assertEquals(2, table.mCourseViewPager.getAdapter().getCount());
    }

    @Test
    public void switchingIdentityTakesTheBoundAccountBackToTheFullVersion() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SimplifiedVersionFragment simplified = (SimplifiedVersionFragment) shown();
        Clicks.click(simplified.getView().findViewById(R.id.activity_simplified_version_rb_me));
        shadowOf(Looper.getMainLooper()).idle();
        SimplifiedMeFragment me = (SimplifiedMeFragment) simplified.getChildFragmentManager().findFragmentById(simplified.rlContainer.getId());
        Clicks.click(me.getView().findViewById(R.id.fragment_personal_fix_tv_Switch_mechanism_account));
        Backend.await(() -> UserManager.getLoginResult().getUserInfoEntity().getUser_id() == 1002);
        assertTrue(shown() instanceof MainFragment);
    }
}
