/*
 * Runs three flows through real screens against a local backend. A lecturer starts a live and,
 * once the course's end time passes, sees an income dialog and then a prompt that finishes the
 * room. A student opens a timetable course's popup, enters the live, then cancels the booking. A
 * shop window's title menu opens the course-site dialog, whose copy button fills the clipboard.
 * Popups are read through static fields on ApiClient, which teardown clears along with the live
 * room and the sign-in.
 */
package app.classroom.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.LiveClassListActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.CytaLiaActivity;
import com.jaltelin.qmore.module.me.activity.mywindow.MyWindowActivity;
import com.jaltelin.qmore.module.me.fragment.cytaLia.LiveStudyFragment;
import com.jaltelin.qmore.module.me.fragment.cytaLia.LiveSubscriberFragment;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;

import java.util.concurrent.TimeUnit;

import app.mine.cytalia.live.LiveStudyCourseFragment;
import app.ui.popupmenu.MenuPopup;
import app.net.ApiClient;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The classroom's popups: a live's income when the lecturer ends it; a course of the student's
 * timetable entered or cancelled; the classic-course site copied from the shop window's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassroomPopupsTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() throws Exception {
        // Queued main-thread tasks run first, while the room and the statics are still in place.
        shadowOf(Looper.getMainLooper()).idle();
        MLVBLiveRoomImpl.sharedInstance(RuntimeEnvironment.getApplication()).exitRoom(null);
        // These statics outlive a test; left set, a later wait for a non-null popup could pass at
        // once on a stale one.
        ApiClient.popup = null;
        ApiClient.currentDialog = null;
        ApiClient.siteDialog = null;
        backend.stop();
        SignedIn.reset();
    }

    /**
     * Parses the JSON text into an object and inserts it as one row of the named table.
     */
    private void insert(String table, String row) {
        backend.tables.insert(table, JsonParser.parseString(row).getAsJsonObject());
    }

    /**
     * Casts the found view to TextView; an id absent from the dialog gives null and a
     * NullPointerException.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theLecturerEndingTheLiveSeesItsIncomeThenTheEndedPrompt() throws Exception {
        // One gift order of 12 for group 6201, one paid course recharge of 30.0, and a live income
        // of 21.5 for appointment 6101; the income figures checked below come from these rows.
        insert("userOrder", "{\"type\":\"gift\",\"source\":\"class\",\"group_id\":6201,\"user_id\":6002,\"pay_count\":\"12\"}");
        insert("rechargerecord", "{\"user_id\":6002,\"rcharge_type\":\"course\",\"appointment_id\":\"6101\",\"status\":2,\"amount\":30.0}");
        insert("userRecommenderIncomeLog", "{\"master_id\":\"6001\",\"appointment_id\":\"6101\",\"type\":\"live\",\"cash\":21.5}");
        // Times are written to the backend in this pattern.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Rows are edited in place while holding the tables' lock, as the other reads and edits in
        // these tests do.
        synchronized (backend.tables) {
            backend.tables.find("messageGroup", 6201).addProperty("status", 0);
            // A start one minute back and an end one minute ahead make the course live now, ending
            // 60 seconds later.
            backend.tables.find("masterAppointment", 6101).addProperty("start_time", format.format(new java.util.Date(System.currentTimeMillis() - 60_000)));
            backend.tables.find("masterAppointment", 6101).addProperty("end_time", format.format(new java.util.Date(System.currentTimeMillis() + 60_000)));
        }
        SignedIn.as("13800006001", "123456");
        LiveClassListActivity list = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        // The anchor room's intent is taken from the list screen's started activities and built by
        // hand, because Robolectric records started activities without launching them.
        ApiClient.enterLiveRoom(list, 6101, true, false);
        Backend.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent intent = shadowOf(list).getNextStartedActivity();
        VideoLiveClassAnchorActivity anchor = Robolectric.buildActivity(VideoLiveClassAnchorActivity.class, intent).setup().get();
        Clicks.click(anchor.getClassControlBar().startClassView);
        // The start button hiding marks the class as begun.
        Backend.await(() -> anchor.getClassControlBar().startClassView.getVisibility() == View.GONE);

        // Before the end time, no income dialog is shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof LiveProfitDialog);
        // 61 seconds passes the end set 60 seconds ahead, so the scheduled end fires.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS); // the course's end
        Dialog income = ShadowDialog.getLatestDialog();
        assertTrue(income instanceof LiveProfitDialog);
        // The figures arrive after the dialog shows; non-empty gift text ends the wait.
        Backend.await(() -> text(income, R.id.dialog_live_income_tv_gift_income).length() > 0);
        // The gift count of 12 shows as 12.0, and courses sold repeats the 30.0 recharge.
        assertEquals(String.format(anchor.getString(R.string.catcoin_count), "12.0"), text(income, R.id.dialog_live_income_tv_gift_income));
        assertEquals(String.format(anchor.getString(R.string.yuan_param), "30.0"), text(income, R.id.dialog_live_income_tv_Total_user_recharge));
        assertEquals(String.format(anchor.getString(R.string.yuan_param), "21.5"), text(income, R.id.dialog_live_income_tv_Expected_total_revenue));
        assertEquals(String.format(anchor.getString(R.string.yuan_param), "30.0"), text(income, R.id.dialog_live_income_tv_Total_number_of_courses_sold));

        // Closing the income dialog brings up the ended prompt.
        Clicks.click(income.findViewById(R.id.dialog_live_income_tv_close));
        assertFalse(income.isShowing());
        Dialog ended = ShadowDialog.getLatestDialog();
        assertEquals(anchor.getString(R.string.The_live_broadcast_has_ended_Do_you_want_to_exit), text(ended, R.id.dialog_confirm_tv_content));
        Clicks.click(ended.findViewById(R.id.dialog_confirm_tv_ok));
        assertTrue(anchor.isFinishing());
    }

    /** The page of the type the screen (or page) shows. */
    private static <F extends Fragment> F fragment(Object host, Class<F> type) {
        // An activity's fragments come from its support manager and a fragment's from its child
        // manager; the first of the type is returned, or null, which lets callers poll until it
        // exists.
        java.util.List<Fragment> fragments = host instanceof FragmentActivity
                ? ((FragmentActivity) host).getSupportFragmentManager().getFragments()
                : ((Fragment) host).getChildFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Opens the popup of the timetable's first course, as a tap on it does. */
    private View popupOf(RecyclerView list) throws Exception {
        // Cleared first, so the wait cannot succeed on the popup from an earlier tap.
        ApiClient.popup = null;
        SignedIn.clickItem(list, 0);
        Backend.await(() -> ApiClient.popup != null);
        return ApiClient.popup.contentView;
    }

    @Test
    public void theStudentEntersATimetableCourseThenCancelsIt() throws Exception {
        // One booking with status 1 of user 14001 for appointment 6101; the insert adds its id to
        // this object, which is read back at the end.
        JsonObject booked = JsonParser.parseString("{\"user_id\":14001,\"appointment_id\":\"6101\",\"status\":1}").getAsJsonObject();
        backend.tables.insert("userClass", booked);
        SignedIn.as("13800014001", "123456");
        CytaLiaActivity activity = Robolectric.buildActivity(CytaLiaActivity.class, new Intent().putExtra("type", "live_card")).setup().visible().get();
        Backend.await(() -> activity.entities != null);
        // Idling commits pending fragment transactions, so the nested fragments can be found.
        shadowOf(Looper.getMainLooper()).idle();
        // The timetable sits two levels down: LiveStudyFragment in the activity,
        // LiveSubscriberFragment inside it.
        LiveSubscriberFragment subscribed = fragment(fragment(activity, LiveStudyFragment.class), LiveSubscriberFragment.class);
        // A one-element array lets the polling lambda keep the fragment it finds; the wait also
        // needs the adapter to hold exactly the one booked course.
        LiveStudyCourseFragment[] timetable = new LiveStudyCourseFragment[1];
        Backend.await(() -> (timetable[0] = fragment(subscribed, LiveStudyCourseFragment.class)) != null
                && timetable[0].adapter != null && timetable[0].adapter.getData().size() == 1);
        RecyclerView list = timetable[0].recyclerView;

        View popup = popupOf(list);
        assertEquals("fr", ((TextView) popup.findViewById(R.id.dialog_course_table_pop_class_language)).getText().toString());
        // Tapping the centre starts the audience room with the course entity as a JSON string, and
        // closes the popup.
        Clicks.click(popup.findViewById(R.id.dialog_course_table_pop_class_center));
        Intent entered = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoLiveClassAudienceActivity.class.getName(), entered.getComponent().getClassName());
        assertTrue(entered.getStringExtra("KEY_LIVE_ITEM_ENTITY").contains("French/Evening"));
        assertFalse(ApiClient.popup.popupWindow.isShowing());

        popup = popupOf(list);
        // Cancel asks for confirmation; OK closes the popup, deletes the booking on the backend
        // and empties the list.
        Clicks.click(popup.findViewById(R.id.dialog_course_table_pop_class_cancel));
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        assertFalse(ApiClient.popup.popupWindow.isShowing());
        Backend.await(() -> timetable[0].adapter.getData().isEmpty());
        // find returns null once the row is deleted.
        assertEquals(null, backend.tables.find("userClass", booked.get("id").getAsInt()));
    }

    @Test
    public void theShopWindowMenuShowsTheClassicCourseSiteAndCopiesIt() throws Exception {
        SignedIn.as("13800003001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWindowActivity.class)
                .putExtra("user_id", "3001").putExtra("mechanism_id", "0");
        MyWindowActivity window = Robolectric.buildActivity(MyWindowActivity.class, intent).setup().get();
        // The first tab's title ends with a parenthesis once its count is filled in, which marks
        // the window as loaded.
        Backend.await(() -> window.tabLayout.getTabAt(0).getText().toString().endsWith(")"));
        Clicks.click(window.getCustomerTitle().ivRight);
        // The menu lives in a static popup on MenuPopup; its first item opens the course-site
        // dialog.
        ListView menu = MenuPopup.popupWindow.getContentView().findViewById(R.id.menu_list);
        // Runs the list's item listener for position 0 with no row view and id 0.
        menu.performItemClick(null, 0, 0);
        Dialog site = ShadowDialog.getLatestDialog();
        assertTrue(site instanceof ClassicalCourseSiteDialog);
        String link = text(site, R.id.dialog_add_classical_course_tv_site);
        assertTrue(link, link.startsWith("http://www.course.example/#/ClassList"));
        Clicks.click(site.findViewById(R.id.dialog_add_classical_course_tv_copy));
        ClipboardManager clipboard = (ClipboardManager) window.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the shown link as the first item of the primary clip, then closes the dialog
        // and shows a toast.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(site.isShowing());
        assertEquals(window.getString(R.string.Copy_success), ShadowToast.getTextOfLatestToast());
    }
}
