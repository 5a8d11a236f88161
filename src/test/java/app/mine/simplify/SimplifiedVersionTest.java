/*
 * Robolectric tests that drive the simplified-version screen of MainActivity against a stub
 * backend, which start() launches before signing in. Each test first seeds backend tables or the
 * IM cloud, then opens the screen with open(). It reaches the page currently shown through page()
 * and polls with Backend.await until the asynchronous loads land, before checking views, toasts
 * and started intents. The class-entry tests schedule a course five seconds ahead and advance the
 * main looper six seconds, so the card's status changes from waiting to begun. stop() drains the
 * main looper before stopping the backend.
 */
package app.mine.simplify;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.adapter.GuidePagerAdapter;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.OneOnOneVideoChatActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.jaltelin.qmore.module.im.activity.ConversationActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.jaltelin.qmore.module.mian.activity.MainActivity;
import com.jaltelin.qmore.module.mian.fragment.simplify.MessageListFragment;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedCourseTableFragment;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedMeFragment;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedVersionFragment;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.tencent.imsdk.ImCloud;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The simplified version of an institution's account: a class, and a lesson booked on one, entered once begun, the login coins and the "me" counters, a chat opened. */
@RunWith(RobolectricTestRunner.class)
public class SimplifiedVersionTest {

    /**
     * Pattern for the start_time and end_time strings written into seeded rows; course() formats
     * both times with it, and tests reuse those strings when building related rows.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Created in start(), used by course() and the tests to insert rows, and stopped in stop();
     * each test gets a fresh server.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        // The backend is started before anything signs in, because SignedIn.as runs against it.
        backend = Backend.start();
        // Clears IM state left by an earlier test, so the chat test can expect exactly one
        // conversation.
        ImCloud.reset();
        LoginResultEntity login = SignedIn.as("13800000001", "123456");
        // admin_id is set on the returned entity before saving it, so the stored login carries the
        // value.
        login.getUserInfoEntity().admin_id = "7";
        UserManager.saveLogin(login);
    }

    @After
    public void stop() {
        // Runs the main-looper tasks the test left posted while the backend is still up; the
        // finally block stops the backend even if one of those tasks throws.
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            backend.stop();
        }
    }

    /**
     * Inserts a one-hour online_video live row taught and owned by user 1001, with offset 0, and
     * returns what insert gives back; tests read its id and start_time from that. For example, a
     * start of 10:00:00 gives an end_time of 11:00:00.
     */
    private JsonObject course(String title, LocalDateTime start) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", 1001);
        row.addProperty("master_id", 1001);
        row.addProperty("type", "live");
        row.addProperty("classroom_type", "online_video");
        row.addProperty("title", title);
        row.addProperty("language", "en");
        row.addProperty("start_time", start.format(TIME));
        row.addProperty("end_time", start.plusHours(1).format(TIME));
        row.addProperty("offset", 0);
        return backend.tables.insert("masterAppointment", row);
    }

    /**
     * The card's enter button is taken to be the last child of its button row; clicking it is how
     * every class-entry test tries to join.
     */
    private static View button(View card) {
        android.view.ViewGroup buttons = card.findViewById(R.id.item_simplified_live_course_table_ll_views);
        return buttons.getChildAt(buttons.getChildCount() - 1);
    }

    /**
     * setup() runs the activity through its lifecycle, and idling lets the fragment transaction
     * commit before the container is read; the cast fails if the container holds any other
     * fragment.
     */
    private static SimplifiedVersionFragment open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (SimplifiedVersionFragment) main.getSupportFragmentManager().findFragmentById(main.flCagtiner.getId());
    }

    /**
     * Idles first so a tab click made just before has committed its page swap; otherwise the
     * lookup would return the previous page.
     */
    private static Fragment page(SimplifiedVersionFragment version) {
        shadowOf(Looper.getMainLooper()).idle();
        return version.getChildFragmentManager().findFragmentById(version.rlContainer.getId());
    }

    @Test
    public void aClassIsEnteredOnlyOnceItHasBegun() throws Exception {
        // A message group owned by 1001 is created first, so its generated id can be attached to
        // the course as its room's group.
        JsonObject group = new JsonObject();
        group.addProperty("group_name", "Travel room");
        group.addProperty("owner_id", 1001);
        int groupId = backend.tables.insert("messageGroup", group).get("id").getAsInt();
        group.addProperty("group_id", String.valueOf(groupId));
        // kept an hour later in a zone an hour ahead: it starts in 5 s here
        LocalDateTime begin = LocalDateTime.now().plusSeconds(5);
        JsonObject row = course("Travel talk", begin.plusHours(1));
        row.addProperty("group_id", String.valueOf(groupId));
        row.addProperty("offset", app.base.util.DateUtils.getTimeZoneOffset() + 1);
        SimplifiedVersionFragment version = open();
        SimplifiedCourseTableFragment table = (SimplifiedCourseTableFragment) page(version);
        // The course table fills its pager after an asynchronous load, so the test polls until the
        // adapter exists before reading the first card.
        Backend.await(() -> table.mCourseViewPager.getAdapter() != null);
        View card = ((GuidePagerAdapter) table.mCourseViewPager.getAdapter()).views.get(0);
        TextView status = card.findViewById(R.id.item_simplified_live_course_table_tv_time_title);
        // Five seconds before the start, the card shows the still-room status rather than the
        // begun one.
        assertEquals(table.getString(R.string.There_is_still_room_for_class), status.getText().toString());
        java.util.List<?> rows = ((app.base.adapter.BaseRecyclerAdapter<?>) ((androidx.recyclerview.widget.RecyclerView)
                card.findViewById(R.id.item_simplified_live_course_table_rv_course_info)).getAdapter()).getData();
        // The last info row must end with local hours, for example "14:05-15:05" for a begin of
        // 14:05. This shows that the row stored an hour later at one hour more offset is displayed
        // converted back to local time.
        assertTrue(((com.pelvelin.base_lib.model.personal.CourseEntity) rows.get(rows.size() - 1)).content
                .endsWith(begin.format(DateTimeFormatter.ofPattern("HH:mm-")) + begin.plusHours(1).format(DateTimeFormatter.ofPattern("HH:mm"))));
        // A click before the start only shows the not-available toast; no class activity is
        // started.
        Clicks.click(button(card));
        assertEquals(table.getString(R.string.Appointment_course_not_available), ShadowToast.getTextOfLatestToast());

        // Advancing six seconds passes the five-second start, so the card's timer flips the status
        // to begun.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(table.getString(R.string.Class_time_has_begun), status.getText().toString());
        ((app.ui.animation.ThrottledClickListener) shadowOf(button(card)).getOnClickListener()).mLastClickTime = 0;
        // Just before this click the throttled listener's last click time is zeroed, so this
        // second click on the same button is not dropped as a repeat of the first.
        Clicks.click(button(card));
        // A one-element array lets the lambda keep the intent it took. getNextStartedActivity
        // removes each intent it returns, so the loop keeps polling until an intent that names a
        // component arrives.
        android.content.Intent[] room = new android.content.Intent[1];
        Backend.await(() -> (room[0] = shadowOf(version.getActivity()).getNextStartedActivity()) != null && room[0].getComponent() != null);
        assertEquals(VideoLiveClassAnchorActivity.class.getName(), room[0].getComponent().getClassName());
    }

    @Test
    public void aLessonBookedOnAOneToOneClassEntersThatClassOnceBegun() throws Exception {
        JsonObject taught = course("Travel talk", LocalDateTime.now().plusSeconds(5));
        // Turning the taught row into a single class for one person makes entry lead to the
        // one-to-one video screen instead of the live anchor room.
        taught.addProperty("type", "single_class");
        taught.addProperty("connect_peoplenum", 1);
        // A lesson booked by student 1002 with tutor 1001, pointing at the taught row's id and
        // copying its times, so it begins at the same moment.
        JsonObject lesson = new JsonObject();
        lesson.addProperty("user_id", 1002);
        lesson.addProperty("master_id", 1001);
        lesson.addProperty("master_type", "mother_tongue");
        lesson.addProperty("appointment_id", taught.get("id").getAsInt());
        lesson.addProperty("start_time", taught.get("start_time").getAsString());
        lesson.addProperty("end_time", taught.get("end_time").getAsString());
        lesson.addProperty("offset", 0);
        backend.tables.insert("userAppointment", lesson);
        SimplifiedVersionFragment version = open();
        SimplifiedCourseTableFragment table = (SimplifiedCourseTableFragment) page(version);
        Backend.await(() -> table.mCourseViewPager.getAdapter() != null);
        View card = ((GuidePagerAdapter) table.mCourseViewPager.getAdapter()).views.get(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(table.getString(R.string.Class_time_has_begun),
                ((TextView) card.findViewById(R.id.item_simplified_live_course_table_tv_time_title)).getText().toString());
        Clicks.click(button(card));
        android.content.Intent[] room = new android.content.Intent[1];
        Backend.await(() -> (room[0] = shadowOf(version.getActivity()).getNextStartedActivity()) != null && room[0].getComponent() != null);
        assertEquals(OneOnOneVideoChatActivity.class.getName(), room[0].getComponent().getClassName());
        // The appointmentInfo extra is JSON; parsed back, its id must be the taught row's id,
        // which shows that the lesson opens the class it was booked on.
        assertEquals(taught.get("id").getAsString(), JsonUtils.fromJson(room[0].getStringExtra("appointmentInfo"), MasterAppointmentEntity.class).getId());
    }

    @Test
    public void theLoginCoinsAreGivenOnceAndTheCountersLeadToTheirScreens() throws Exception {
        // A minute card for user 1001 with 30 minutes and 2 lessons; the second counter is
        // expected to read "30+2".
        JsonObject card = new JsonObject();
        card.addProperty("user_id", 1001);
        card.addProperty("type", "minute");
        card.addProperty("minute_num", 30);
        card.addProperty("curriculum_num", 2);
        backend.tables.insert("userClassCard", card);
        // One course tomorrow; the first counter is expected to read "1".
        course("Travel talk", LocalDateTime.now().plusDays(1));

        SimplifiedVersionFragment version = open();
        // The login-coin dialog appears only after an asynchronous load, so the test waits until
        // it is showing before pressing receive.
        Backend.await(() -> version.versionDialog != null && version.versionDialog.isShowing());
        Clicks.click(version.versionDialog.findViewById(R.id.dialog_login_getcoin_tv_receive));
        assertTrue(!version.versionDialog.isShowing());

        // Switching to the me tab replaces the page, which page() then reads after idling.
        Clicks.click(version.getView().findViewById(R.id.activity_simplified_version_rb_me));
        SimplifiedMeFragment me = (SimplifiedMeFragment) page(version);
        // Waits for all four counters, and for the card counter to be filled, because the list can
        // exist before its values arrive.
        Backend.await(() -> me.managerCenterItems != null && me.managerCenterItems.size() == 4
                && "30+2".equals(me.managerCenterItems.get(1).title));
        assertEquals("1", me.managerCenterItems.get(0).title);
        // The fourth counter (index 3) leads to the pay screen.
        SignedIn.clickItem(me.rvManagerCenter, 3);
        assertEquals(MineCatPayActivity.class.getName(),
                shadowOf(version.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChatFromTheListOpensItsConversation() throws Exception {
        TIMTextElem text = new TIMTextElem();
        text.setText("Hello");
        TIMMessage message = new TIMMessage();
        message.addElement(text);
        // One C2C text message between 1002 and 1001 is put in the IM cloud; the conversation it
        // creates is the one the list should show and open.
        ImCloud.send("1002", TIMConversationType.C2C, "1001", message);

        SimplifiedVersionFragment version = open();
        Clicks.click(version.getView().findViewById(R.id.activity_simplified_version_rb_msg));
        Fragment messages = page(version);
        MessageListFragment chats = null;
        // The message tab's page hosts the chat list as a child fragment. The loop keeps the last
        // MessageListFragment it finds, and list stays null if there is none.
        for (Fragment f : messages.getChildFragmentManager().getFragments()) {
            if (f instanceof MessageListFragment) {
                chats = (MessageListFragment) f;
            }
        }
        // An effectively final copy, so the await lambda can capture it.
        MessageListFragment list = chats;
        // Conversations load asynchronously; exactly one is expected, the one created by the
        // seeded message.
        Backend.await(() -> list.mConversationLayout.getConversationList().getDataSource().size() == 1);
        Clicks.click(list.mConversationLayout.getConversationList().getRow(0));
        android.content.Intent chat = shadowOf(version.getActivity()).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The opened conversation's ChatInfo id is 1002, the other party of the message.
        assertEquals("1002", ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());
    }
}
