package com.jaltelin.qmore.module.home.activity.live;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.net.ApiClient;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A live video class entered from the class list: the lecturer starts it, then picks a student to
 * invite; a student connects while it runs and pays each minute with the class card in use.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoLiveClassTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        MenberListActivity.active = false;
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        SignedIn.reset();
    }

    private JsonObject row(String table, int id) {
        return backend.tables.find(table, id);
    }

    /** The class runs from minutes before to minutes after now. */
    private void classFrom(int startMinutes, int endMinutes) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        synchronized (backend.tables) {
            row("masterAppointment", 6101).addProperty("start_time", format.format(new Date(now + startMinutes * 60_000L)));
            row("masterAppointment", 6101).addProperty("end_time", format.format(new Date(now + endMinutes * 60_000L)));
        }
    }

    /** Enters the class as the list's enter button does, and opens the screen it starts. */
    private <T extends Activity> T enter(String login, Class<T> expected) throws Exception {
        SignedIn.as(login, "123456");
        LiveClassListActivity list = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        ApiClient.enterLiveRoom(list, 6101, true, false);
        Backend.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private VideoLiveClassAnchorActivity startedByTheLecturer() throws Exception {
        row("messageGroup", 6201).addProperty("status", 0);
        VideoLiveClassAnchorActivity anchor = enter("13800006001", VideoLiveClassAnchorActivity.class);
        Clicks.click(anchor.getClassControlBar().startClassView);
        Backend.await(() -> anchor.getClassControlBar().startClassView.getVisibility() == View.GONE);
        assertEquals(1, row("messageGroup", 6201).get("status").getAsInt());
        return anchor;
    }

    @Test
    public void theLecturerStartsTheClassAndInvitesAStudentFromTheMembers() throws Exception {
        VideoLiveClassAnchorActivity anchor = startedByTheLecturer();
        Clicks.click(anchor.getClassControlBar().memberListView);
        Intent intent = shadowOf(anchor).getNextStartedActivity();
        assertEquals(6201, intent.getIntExtra("KEY_CLASENTITY", -1));
        MenberListActivity members = Robolectric.buildActivity(MenberListActivity.class, intent).setup().get();
        Backend.await(() -> members.adapter != null && members.adapter.getItemCount() == 3);
        SignedIn.clickItem(members.mRecyclerViewFixed, 1);
        assertTrue(members.isFinishing());
        assertTrue(shadowOf(members).getResultIntent().getStringExtra("linkmicinvtier").contains("\"nick_name\":\"Tom\""));
    }

    @Test
    public void anOfflineStudentCannotBeInvited() throws Exception {
        VideoLiveClassAnchorActivity anchor = startedByTheLecturer();
        Clicks.click(anchor.getClassControlBar().memberListView);
        MenberListActivity members = Robolectric.buildActivity(MenberListActivity.class, shadowOf(anchor).getNextStartedActivity()).setup().get();
        Backend.await(() -> members.adapter != null && members.adapter.getItemCount() == 3);
        SignedIn.clickItem(members.mRecyclerViewFixed, 2);
        assertEquals(members.getString(R.string.Current_student_is_not_online), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(members).getResultIntent());
    }

    @Test
    public void aStudentConnectsAndEachMinuteIsPaidByTheCard() throws Exception {
        classFrom(-10, 50);
        startedByTheLecturer();
        VideoLiveClassAudienceActivity audience = enter("13800006002", VideoLiveClassAudienceActivity.class);
        Clicks.click(audience.getPodiumControls().linkButton);
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        Backend.await(() -> audience.pendingId != null);
        assertEquals(1, row("userClassCard", 6301).get("minute_num").getAsInt());
    }

    @Test
    public void aFinishedClassIsNotConnected() throws Exception {
        classFrom(-120, -60);
        VideoLiveClassAudienceActivity audience = enter("13800006002", VideoLiveClassAudienceActivity.class);
        // the shopping cart's icon is loaded into its view (through the image loader)
        Backend.await(() -> audience.mIvShoppingCard.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        Clicks.click(audience.getPodiumControls().linkButton);
        ShadowLooper.idleMainLooper();
        assertEquals(audience.getString(R.string.The_current_course_has_ended), ShadowToast.getTextOfLatestToast());
        assertTrue(!audience.getPodiumControls().enabled);
    }
}
