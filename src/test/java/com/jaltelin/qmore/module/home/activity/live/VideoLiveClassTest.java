/*
 * Exercises a live video class in its lecturer and student roles against a local backend whose
 * tables the tests edit directly to set up each case. Both roles enter through the class list's
 * enter call for appointment 6101, and the shared helper checks which activity was started before
 * building that screen from the same intent. The lecturer path sets the class times, resets the
 * group status and clicks start. The student path then clicks the link button and advances the
 * main looper past a minute so that a per-minute charge falls due. The static
 * MenberListActivity.active flag is cleared before each test.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.classroom.ui.SelectStudyCardDialog;
import app.live.listener.FirstEnterClassDialog2;
import app.net.ApiClient;
import com.jaltelin.qmore.module.me.activity.giftcenter.GiftCenterActivity;
import com.jaltelin.qmore.module.me.fragment.giftcenter.ReceiveGiftListFragment;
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
        // This flag is static and would otherwise keep whatever value an earlier test left in it.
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
        // The start_time and end_time strings are written in this pattern, computed from the
        // current clock plus the given offsets.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        // Holding the tables' lock keeps both time writes together for any reader that locks the
        // same object.
        synchronized (backend.tables) {
            // The int minutes are multiplied by a long, so the product is long; for example, -10
            // gives now minus 600,000 ms.
            row("masterAppointment", 6101).addProperty("start_time", format.format(new Date(now + startMinutes * 60_000L)));
            row("masterAppointment", 6101).addProperty("end_time", format.format(new Date(now + endMinutes * 60_000L)));
        }
    }

    /** Enters the class as the list's enter button does, and opens the screen it starts. */
    private <T extends Activity> T enter(String login, Class<T> expected) throws Exception {
        SignedIn.as(login, "123456");
        LiveClassListActivity list = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        // The next screen starts only after the backend answers, so the test waits for a started
        // intent; peek leaves that intent in place for getNextStartedActivity to take.
        ApiClient.enterLiveRoom(list, 6101, true, false);
        Backend.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The started class depends on who signed in: the lecturer's login should reach the anchor
        // screen and the student's the audience screen, and any other class fails here.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The student connects and the first minute is sent for payment. */
    private VideoLiveClassAudienceActivity connect() throws Exception {
        VideoLiveClassAudienceActivity audience = enter("13800006002", VideoLiveClassAudienceActivity.class);
        Clicks.click(audience.getPodiumControls().linkButton);
        // The first idle runs the work posted by the link click; the second moves the main looper
        // 61 seconds ahead, just past one minute, so that the first minute's charge is sent.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        return audience;
    }

    private VideoLiveClassAnchorActivity startedByTheLecturer() throws Exception {
        classFrom(-10, 50); // a class started past its course's time ends at once
        // The status is reset to 0 so that the start click's change to 1 can be asserted once the
        // start view hides.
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
        // The member list receives the group id 6201 in KEY_CLASENTITY; -1 is only the default
        // that is returned if the extra is missing.
        assertEquals(6201, intent.getIntExtra("KEY_CLASENTITY", -1));
        MenberListActivity members = Robolectric.buildActivity(MenberListActivity.class, intent).setup().get();
        // Three members are listed, and the one at position 1 is online, so clicking it returns
        // that member as JSON under "linkmicinvtier" and finishes the list.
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
        // The member at position 2 is offline: clicking it shows a toast and sets no result.
        SignedIn.clickItem(members.mRecyclerViewFixed, 2);
        assertEquals(members.getString(R.string.Current_student_is_not_online), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(members).getResultIntent());
    }

    /** The seats full, a student's request to join the mic is refused and queued, leaving the lecturer no question to answer. */
    @Test
    public void aRequestRefusedAsFullAsksTheLecturerNothing() throws Exception {
        // With connect_peoplenum at 0 there is no free seat, so any request to join the mic is
        // over the limit.
        row("masterAppointment", 6101).addProperty("connect_peoplenum", 0);
        VideoLiveClassAnchorActivity anchor = startedByTheLecturer();
        // The request is made directly, as the room's callback would make it, and the looper is
        // then idled so that any posted dialog work runs.
        anchor.onRequestJoinAnchor("6201", new AnchorInfo("6002", "Tom", "", ""), ""); // as the live room hands it on
        ShadowLooper.idleMainLooper();
        assertEquals("6002", anchor.pendingAnchors.get(0).userID);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
    }

    @Test
    public void aStudentConnectsAndEachMinuteIsPaidByTheCard() throws Exception {
        startedByTheLecturer();
        VideoLiveClassAudienceActivity audience = connect();
        Backend.await(() -> audience.pendingId != null);
        // Once pendingId is set, the card row's minute_num is expected to read 1.
        assertEquals(1, row("userClassCard", 6301).get("minute_num").getAsInt());
    }

    /** The card in use spent, the student is offered the cards; with no card, the entry paywall. */
    @Test
    public void aSpentCardOffersTheCardsAndNoCardThePaywall() throws Exception {
        startedByTheLecturer();
        // With the card in use at 0 minutes, connecting leads to the card chooser.
        row("userClassCard", 6301).addProperty("minute_num", 0);
        connect();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof SelectStudyCardDialog);
        // Setting user_id to 0 on both cards leaves the student with no card, so the second
        // connect shows the entry paywall instead.
        row("userClassCard", 6301).addProperty("user_id", 0);
        row("userClassCard", 6302).addProperty("user_id", 0);
        connect();
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof FirstEnterClassDialog2);
    }

    /** A student's gift to the class goes to the lecturer, whose gift centre lists it with its giver. */
    @Test
    public void aStudentsGiftReachesTheLecturersGiftCentre() throws Exception {
        startedByTheLecturer();
        synchronized (backend.tables) {
            // The gift sheet must show this balance of 100 before anything is sent.
            row("user", 6002).addProperty("cat_coin", "100");
        }
        VideoLiveClassAudienceActivity audience = enter("13800006002", VideoLiveClassAudienceActivity.class);
        Backend.await(() -> audience.giftList != null);
        Clicks.click(audience.findViewById(R.id.video_live_iv_send_gift));
        View sheet = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.TextView balance = sheet.findViewById(com.tencent.qcloud.tim.R.id.dialog_pop_lift_tv_maoBiCount);
        Backend.await(() -> "100".contentEquals(balance.getText()));
        // a number past the int range typed is no count: one gift is sent, as before it
        ((android.widget.EditText) sheet.findViewById(com.tencent.qcloud.tim.R.id.dialog_pop_lift_et_num)).setText("99999999999");
        Clicks.click(sheet.findViewById(com.tencent.qcloud.tim.R.id.dialog_pop_lift_tv_send));
        // One gift costs 2 coins here, so 100 drops to 98, which matches the gift count of 1 and
        // the pay count of 2 in the gift centre row.
        Backend.await(() -> "98".equals(row("user", 6002).get("cat_coin").getAsString()));

        // Signing in as the lecturer makes the gift centre list the lecturer's received gifts.
        SignedIn.as("13800006001", "123456");
        GiftCenterActivity centre = Robolectric.buildActivity(GiftCenterActivity.class).setup().get();
        ReceiveGiftListFragment received = (ReceiveGiftListFragment) centre.fragments.get(0);
        Backend.await(() -> received.adapter != null && received.adapter.getData().size() == 1);
        assertEquals("Tom", received.adapter.getData().get(0).getMap().getPayinfo().getNick_name());
        // EXACTLY specs of 1080 by 1920 give the list a real size, so its first row is bound
        // before its holder is looked up.
        received.recyclerViewFixed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        received.recyclerViewFixed.layout(0, 0, 1080, 1920);
        View giftRow = received.recyclerViewFixed.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((android.widget.TextView) giftRow.findViewById(R.id.item_receive_gift_tv_giftCount)).getText().toString());
        assertEquals("Flower", ((android.widget.TextView) giftRow.findViewById(R.id.item_receive_gift_iv_giftName)).getText().toString());
        assertEquals("2", ((android.widget.TextView) giftRow.findViewById(R.id.item_receive_gift_tv_payCount)).getText().toString());
    }

    /** The title's "more" menu asks whether the student follows the class's lecturer. */
    @Test
    public void theMoreMenuShowsWhetherTheLecturerIsFollowed() throws Exception {
        // The follow row is inserted before entering, so the menu's label should read unfollow
        // once the follow state has loaded.
        backend.tables.insert("masterFollow", com.google.gson.JsonParser.parseString(
                "{\"user_id\":6002,\"master_id\":6001,\"type\":\"live\"}").getAsJsonObject());
        VideoLiveClassAudienceActivity audience = enter("13800006002", VideoLiveClassAudienceActivity.class);
        Clicks.click(audience.findViewById(R.id.common_title_iv_right2));
        View menu = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.TextView follow = menu.findViewById(R.id.pop_dialog_class_audience_more_tv_attention);
        Backend.await(() -> audience.getString(R.string.unfollow).contentEquals(follow.getText()));
    }

    @Test
    public void aFinishedClassIsNotConnected() throws Exception {
        // Both offsets are in the past, so the class ended an hour ago.
        classFrom(-120, -60);
        VideoLiveClassAudienceActivity audience = enter("13800006002", VideoLiveClassAudienceActivity.class);
        // the shopping cart's icon is loaded into its view (through the image loader)
        Backend.await(() -> audience.mIvShoppingCard.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        // On an ended class, the link click shows the ended toast and leaves the podium controls
        // disabled.
        Clicks.click(audience.getPodiumControls().linkButton);
        ShadowLooper.idleMainLooper();
        assertEquals(audience.getString(R.string.The_current_course_has_ended), ShadowToast.getTextOfLatestToast());
        assertTrue(!audience.getPodiumControls().enabled);
    }
}
