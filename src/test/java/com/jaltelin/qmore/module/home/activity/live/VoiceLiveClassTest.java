/*
 * Robolectric tests drive a voice live class against a stub backend. The setup turns appointment
 * 6101 into a voice classroom that is already running and sets message group 6201 to status 0.
 * `enter` signs a user in and asks `ApiClient` to enter appointment 6101 from a list activity. It
 * then checks which activity was started and builds that activity from the same intent.
 * `aStudentConnected` chains the lecturer's start and the student's connect, and each test then
 * moves the main looper on and reads the shared backend tables.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.net.ApiClient;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A live voice class: the lecturer opens it, a student connects and each minute is paid by the card in use. */
@RunWith(RobolectricTestRunner.class)
public class VoiceLiveClassTest {

    /**
     * A fresh stub backend for each test: started in `start`, stopped in `stop`, and read by the
     * tests through its `tables`.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // Times are written in the same `yyyy-MM-dd HH:mm:ss` text form as the table's other date
        // fields.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        // The rows are changed under the tables' lock, the same lock the other helpers in these
        // tests take around table access.
        synchronized (backend.tables) {
            JsonObject appointment = backend.tables.find("masterAppointment", 6101);
            appointment.addProperty("classroom_type", "online_voice");
            // 600,000 ms is 10 minutes before now and 3,000,000 ms is 50 minutes after, so the
            // class is in progress whenever a test enters it.
            appointment.addProperty("start_time", format.format(new Date(now - 600_000L)));
            appointment.addProperty("end_time", format.format(new Date(now + 3_000_000L)));
            // Status 0 is the group's state before the lecturer starts; `aStudentConnected` checks
            // that it reads 1 afterwards.
            backend.tables.find("messageGroup", 6201).addProperty("status", 0);
        }
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        // The sign-in is reset after the backend stops, so the next test does not start as this
        // test's user.
        SignedIn.reset();
    }

    /**
     * Returns the live row, not a copy, so `addProperty` on it (as in the last test) changes the
     * backend table itself; unlike the setup, it takes no lock.
     */
    private JsonObject row(String table, int id) {
        return backend.tables.find(table, id);
    }

    /**
     * Enters appointment 6101 as `login` and returns the activity built from the started intent,
     * so it carries that intent's extras. It fails if the started activity is not `expected`: in
     * these tests, 13800006001 gets the anchor activity and 13800006002 gets the audience
     * activity.
     */
    private <T extends Activity> T enter(String login, Class<T> expected) throws Exception {
        SignedIn.as(login, "123456");
        LiveClassListActivity list = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        ApiClient.enterLiveRoom(list, 6101, true, false);
        // The enter request is answered asynchronously, so the test waits until some activity has
        // been started before taking its intent.
        Backend.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The lecturer opens the class, then a student enters it and connects. */
    private VoiceLiveClassAudienceActivity aStudentConnected() throws Exception {
        // The permissions are granted up front, so both activities find audio, camera and storage
        // access already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VoiceLiveClassAnchorActivity anchor = enter("13800006001", VoiceLiveClassAnchorActivity.class);
        Clicks.click(anchor.getAnchorPanel().startButton);
        // The start button is hidden once the room is opened; only then is the group's status
        // checked for the change from 0 to 1.
        Backend.await(() -> anchor.getAnchorPanel().startButton.getVisibility() == View.GONE);
        assertEquals(1, row("messageGroup", 6201).get("status").getAsInt());
        VoiceLiveClassAudienceActivity audience = enter("13800006002", VoiceLiveClassAudienceActivity.class);
        // The student's connect click is made without waiting, so each test decides how far to run
        // the looper after it.
        Clicks.click(audience.getAudienceHelper().connectButton);
        return audience;
    }

    @Test
    public void theLecturerOpensTheClassAndAStudentPaysEachMinute() throws Exception {
        VoiceLiveClassAudienceActivity audience = aStudentConnected();
        // Advancing the main looper's clock by 61 seconds takes the class just past one minute, so
        // the card in use (`userClassCard` 6301) is expected to show `minute_num` 1.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        Backend.await(() -> audience.groupId != null);
        assertEquals(1, row("userClassCard", 6301).get("minute_num").getAsInt());
    }

    /** Once a student's stream plays, the button offers to disconnect and a free seat is asked for (its join requested). */
    @Test
    public void aConnectedStudentAsksForAFreeSeat() throws Exception {
        VoiceLiveClassAudienceActivity audience = aStudentConnected();
        // Runs the main thread's pending tasks so the stream's start is handled and the connect
        // button's text changes to Disconnect.
        ShadowLooper.idleMainLooper();
        assertEquals(audience.getString(R.string.Disconnect), audience.getAudienceHelper().connectButton.getText().toString());

        // A tap on the outline of seat "2" is expected to record "2" as the student's `joinIndex`.
        Clicks.click(audience.getLinkMicManager().getSeat("2").outlineView);
        assertEquals("2", audience.joinIndex);
    }

    /** No seat left (connect_peoplenum 0), a student's request for a seat is refused, leaving the lecturer no question to answer. */
    @Test
    public void aRequestRefusedWithNoSeatLeftAsksTheLecturerNothing() throws Exception {
        // No seats are configured, written straight into the live row before the lecturer enters.
        row("masterAppointment", 6101).addProperty("connect_peoplenum", 0);
        VoiceLiveClassAnchorActivity anchor = enter("13800006001", VoiceLiveClassAnchorActivity.class);
        anchor.onRequestJoinAnchor("1", new AnchorInfo("6002", "Tom", "", ""), ""); // as the live room hands it on
        ShadowLooper.idleMainLooper();
        // Passes when no dialog is open, including when none was ever shown, so any question
        // dialog left open for the lecturer fails it.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
