/*
 * Signs in as the lecturer, then as a student, asks ApiClient to enter the live of appointment
 * 17201 from a player screen, and checks which room is started. The lecturer gets the anchor room,
 * with the course entity as JSON in its extras. The student gets the audience room. Teardown idles
 * the looper, releases the live-watch player, stops the backend and clears the sign-in.
 */
package app.classroom.ui;

import android.content.Intent;
import android.os.Looper;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.net.ApiClient;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Entering a class's live: its lecturer opens the anchor's room, a student the audience's, with the course and class. */
@RunWith(RobolectricTestRunner.class)
public class OpenClassRoomCallbackTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        app.player.LiveWatchManager.getInstance().release();
        backend.stop();
        SignedIn.reset();
    }

    /**
     * Each call signs in again and builds its own host, so each intent comes from that host alone.
     * The array keeps the intent the lambda took, since getNextStartedActivity removes it from the
     * queue.
     */
    private Intent enter(String login) throws Exception {
        SignedIn.as(login, "123456");
        PlayerActivity host = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        ApiClient.enterLiveRoom(host, 17201, true, false);
        Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void theLecturerEntersAsAnchorAndAStudentAsAudience() throws Exception {
        Intent anchor = enter("13800017001");
        assertEquals(VideoLiveClassAnchorActivity.class.getName(), anchor.getComponent().getClassName());
        assertTrue(anchor.getStringExtra("KEY_LIVE_ITEM_ENTITY").contains("Qiao class"));
        Intent audience = enter("13800017002");
        assertEquals(VideoLiveClassAudienceActivity.class.getName(), audience.getComponent().getClassName());
    }
}
