/*
 * Tests of a course's detail page, opened the way the timetable's popup opens it. An entity is
 * built from the JSON of `masterAppointment` 17201, `CenterClickListener` is run on a bare
 * activity, and the detail activity is built from the intent it started. The signed-in user
 * decides the head: 13800017002 (set in `start`) sees the student's follow and subscribe, and
 * 13800017001 sees viewers and revenue. Other tests check that a recording's media player ends
 * released, and that following and subscribing add rows to `masterFollow` and `userClass`.
 */
package com.jaltelin.qmore.module.home.activity.live.courseDetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import app.base.util.JsonUtils;
import app.classroom.ui.CenterClickListener;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course opened from the timetable's popup: its lecturer sees her own head; the student sees its date and time, follows its lecturer and subscribes to it. */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseDetailActivityTest {

    /**
     * The stub backend whose `masterAppointment`, `masterFollow`, `userClass` and `groupRecording`
     * tables the tests read and write.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800017002", "123456");
    }

    @After
    public void stop() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    /**
     * Copies the table's list under its lock, so the caller counts and indexes a snapshot that
     * later backend writes don't change.
     */
    private List<JsonObject> rows(String table) {
        synchronized (backend.tables) {
            return new java.util.ArrayList<>(backend.tables.table(table));
        }
    }

    /** Opens the course from the timetable's popup, as its centre does. */
    private LiveCourseDetailActivity open() {
        MasterAppointmentEntity course;
        synchronized (backend.tables) {
            // The entity is read from the row's JSON under the lock, so later edits to the row
            // don't reach it.
            course = JsonUtils.fromJson(backend.tables.find("masterAppointment", 17201).toString(), MasterAppointmentEntity.class);
        }
        Activity timetable = Robolectric.buildActivity(Activity.class).setup().get();
        // The click guard's last time is cleared, so an earlier click does not make this one count
        // as a repeat.
        app.base.lib.util.ClickUtils.lastClickTime = 0;
        // The decor view only serves as the clicked view; the listener is expected to start
        // exactly one activity on `timetable`.
        new CenterClickListener(timetable, course).onClick(timetable.getWindow().getDecorView());
        Intent started = shadowOf(timetable).getNextStartedActivity();
        return Robolectric.buildActivity(LiveCourseDetailActivity.class, started).setup().get();
    }

    /** The lecturer's own course: her head, with its viewers and revenue, and not the student's follow and subscribe. */
    @Test
    public void theLecturerSeesHerOwnHead() throws Exception {
        // Signs in again as the lecturer, replacing the student set in `start`, before the course
        // is opened.
        SignedIn.as("13800017001", "123456");
        LiveCourseDetailActivity activity = open();
        // `isShown` needs the view and all its parents to be visible, so hidden containers count
        // as hidden too.
        assertTrue(activity.tvTViewers.isShown() && activity.tvTRevenue.isShown());
        assertFalse(activity.tvAttention.isShown() || activity.findViewById(R.id.activity_live_course_detail_student_tv_subscribe).isShown());
    }

    /** A course with its live's recording: the recording's length is read, and the player reading it let go. */
    @Test
    public void theRecordingsLengthIsReadAndItsPlayerReleased() throws Exception {
        String url = "http://127.0.0.1:8765/recording.mp4";
        JsonObject recording = new JsonObject();
        recording.addProperty("appointment_id", 17201);
        recording.addProperty("record_url", url);
        // A recording row for appointment 17201 makes the page find a recording whose length it
        // reads.
        backend.tables.insert("groupRecording", recording);
        // The shadow player reports a 60,000 ms duration for this URL, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // A copy-on-write list, so the wait below can stream over it while the create listener
        // adds players.
        List<ShadowMediaPlayer> players = new java.util.concurrent.CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        open();
        // Passes only once at least one player was created and every created player has reached
        // END, that is, has been released.
        Backend.await(() -> !players.isEmpty() && players.stream().allMatch(p -> p.getState() == ShadowMediaPlayer.State.END));
    }

    @Test
    public void aStudentFollowsTheLecturerAndSubscribes() throws Exception {
        LiveCourseDetailActivity activity = open();
        assertFalse(activity.tvTViewers.isShown() || activity.tvTRevenue.isShown()); // the viewer's head alone
        // the time line: the course's own date (2030-05-01 10:00 at +8) and clock, in the viewer's offset
        java.time.OffsetDateTime start = java.time.OffsetDateTime.of(2030, 5, 1, 10, 0, 0, 0, java.time.ZoneOffset.ofHours(8))
                .withOffsetSameInstant(java.time.ZoneId.systemDefault().getRules().getOffset(java.time.Instant.now()));
        // The expected line is the start date and time, a dash, then the end time one hour later,
        // e.g. "2030-05-01 02:00-03:00" at UTC.
        assertEquals(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm-").format(start)
                + java.time.format.DateTimeFormatter.ofPattern("HH:mm").format(start.plusHours(1)), activity.tvSTime.getText().toString());
        String follow = activity.getString(R.string.attention);
        // The follow label appears only once the follow state has come back from the backend, so
        // the test waits before clicking it.
        Backend.await(() -> follow.equals(activity.tvAttention.getText().toString()));
        Clicks.click(activity.tvAttention);
        Backend.await(() -> activity.getString(R.string.unfollow).equals(activity.tvAttention.getText().toString()));
        // The newest `masterFollow` row is the one the click wrote: user 17002 following lecturer
        // 17001.
        JsonObject followed = rows("masterFollow").get(rows("masterFollow").size() - 1);
        assertEquals(17002, followed.get("user_id").getAsInt());
        assertEquals(17001, followed.get("master_id").getAsInt());
        // The `userClass` rows are counted before subscribing, so the check below needs exactly
        // one new row.
        int subscribed = rows("userClass").size();
        Clicks.click(activity.findViewById(R.id.activity_live_course_detail_student_tv_subscribe));
        Backend.await(() -> activity.getString(R.string.Subscription_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(subscribed + 1, rows("userClass").size());
    }
}
