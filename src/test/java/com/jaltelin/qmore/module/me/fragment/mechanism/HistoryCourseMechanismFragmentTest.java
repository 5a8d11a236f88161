/*
 * Seeds one lesson of mechanism 19101 in the stub backend, opens the dashboard, moves its pager to
 * the third page and finds the history fragment among the activity's fragments. It checks that the
 * statistics text fills and that the child container first holds a HistoryCourseFragment. It then
 * checks that the assistant button swaps that fragment for a HistoryCourseListFragment bound to
 * 19101 and showing at least one row.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.me.mechanism.schedule.HistoryCourseListFragment;
import app.teacher.privateedu.HistoryCourseFragment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dashboard's history tab: the mechanism's classes held, a list a kind of class. */
@RunWith(RobolectricTestRunner.class)
public class HistoryCourseMechanismFragmentTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void countsTheClassesHeldAndListsTheAssistantLessons() throws Exception {
        // The single lesson row gives the assistant list below something to show and ties it to
        // mechanism 19101.
        JsonObject lesson = new JsonObject();
        lesson.addProperty("user_id", "1001");
        lesson.addProperty("master_id", "19003");
        lesson.addProperty("mechanism_id", "19101");
        lesson.addProperty("master_type", "mother_tongue");
        lesson.addProperty("status", 3);
        lesson.addProperty("start_time", "2026-01-05 10:00:00");
        lesson.addProperty("end_time", "2026-01-05 10:30:00");
        backend.tables.insert("userAppointment", lesson);
        SignedIn.as("13900019001", "123456");
        MechanismManagementActivity dashboard = Robolectric.buildActivity(MechanismManagementActivity.class).setup().get();
        // setCurrentItem needs the pager's adapter, hence the wait; index 2 is the third page.
        Backend.await(() -> dashboard.viewPager.getAdapter() != null);
        dashboard.viewPager.setCurrentItem(2);
        // The fragment may exist only after the page switch, and masterMechanism is set later
        // still, so the test polls for both.
        Backend.await(() -> history(dashboard) != null && history(dashboard).masterMechanism != null);
        HistoryCourseMechanismFragment history = history(dashboard);
        // The statistics text counts as loaded once it is non-empty.
        Backend.await(() -> history.tvStatistics.getText().length() > 0);
        assertTrue(history.getChildFragmentManager().findFragmentById(R.id.fm_course_table_mechanism_rl_container) instanceof HistoryCourseFragment);
        Clicks.click(history.getView().findViewById(R.id.fm_course_table_mechanism_tv_assistant));
        // Runs any child transaction the click queued, so findFragmentById sees the new child at
        // once.
        history.getChildFragmentManager().executePendingTransactions();
        HistoryCourseListFragment lessons = (HistoryCourseListFragment) history.getChildFragmentManager()
                .findFragmentById(R.id.fm_course_table_mechanism_rl_container);
        Backend.await(() -> lessons.adapter != null && lessons.adapter.getItemCount() > 0);
        // The list must be bound to 19101, the mechanism the seeded lesson names.
        assertEquals("19101", lessons.mechanismId);
    }

    /**
     * Same lookup as in the other dashboard tests: the first HistoryCourseMechanismFragment, or
     * null while none is added.
     */
    private static HistoryCourseMechanismFragment history(MechanismManagementActivity dashboard) {
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HistoryCourseMechanismFragment) {
                return (HistoryCourseMechanismFragment) fragment;
            }
        }
        return null;
    }
}
