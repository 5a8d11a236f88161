/*
 * Drives the teacher centre as a tutor who holds two profiles and checks the workspace shown under
 * each profile card. The first test seeds the backend with one open class of the tutor and two
 * private bookings that differ only in start time. It then opens the centre and works through the
 * live lecturer side: listing, the start popup, cancelling the class and the income link on the
 * first card. Next it turns the pager to the second card and works the private tutor's schedule: a
 * row's content, its detail page, refusing one booking and accepting the other. The second test
 * runs under a Chinese locale and only checks that the open class is listed with its title. The
 * find helper looks fragments up by type, one FragmentManager level at a time.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.fenneNex.livelecturer.LiveLecturerFragment;
import com.jaltelin.qmore.module.me.fragment.fenneNex.totur.PrivateToturFragment;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.base.adapter.GuidePagerAdapter;
import app.base.util.JsonUtils;
import app.teacher.center.ScheduleFragment;
import app.ui.animation.dialog.DialogHelper;
import app.teaching.lecturer.schedule.LiveClassFragment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The teacher centre: a card a teacher profile (its income figures open the month's income), the
 * live lecturer's own classes under its card (to start, and a new one to create), the private
 * tutor's schedule (the lessons booked with the tutor, each with its student, to accept, and its
 * detail) under the next.
 */
@RunWith(RobolectricTestRunner.class)
public class FenneNexActivityTest {

    private BackendServer backend;
    /**
     * Id of the booking that the schedule test accepts, which the backend must then move to status
     * 8.
     */
    private int bookedId;
    /**
     * Id of the booking that starts a day earlier. The test expects it at row 0 and refuses it,
     * after which the backend must hold status 7.
     */
    private int refusedId;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsACardAProfileAndTheWorkspaceOfTheCardShown() throws Exception {
        JsonObject open = openClass();
        JsonObject lesson = new JsonObject();
        lesson.addProperty("master_id", 19002);
        lesson.addProperty("user_id", 19001);
        lesson.addProperty("master_type", "private_education");
        lesson.addProperty("earnings", "120");
        lesson.addProperty("status", 6);
        lesson.addProperty("student_count", 2);
        lesson.addProperty("offline_count", 3);
        lesson.addProperty("start_time", "2030-02-01 18:00:00");
        lesson.addProperty("end_time", "2030-02-01 19:00:00");
        int openId;
        synchronized (backend.tables) {
            openId = backend.tables.insert("masterAppointment", open).get("id").getAsInt();
            // deepCopy is inserted so that changing start_time for the second booking leaves the
            // row inserted first unchanged.
            bookedId = backend.tables.insert("userAppointment", lesson.deepCopy()).get("id").getAsInt();
            lesson.addProperty("start_time", "2030-01-31 18:00:00");
            refusedId = backend.tables.insert("userAppointment", lesson).get("id").getAsInt();
        }
        SignedIn.as("13900019002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenneNexActivity.class).putExtra("user_id", "19002");
        FenneNexActivity centre = Robolectric.buildActivity(FenneNexActivity.class, intent).setup().get();
        // Waits for the profile cards and the first card's fragment together; entities is null
        // until the profile list has loaded.
        Backend.await(() -> centre.entities != null && find(centre.getSupportFragmentManager(), LiveLecturerFragment.class) != null);
        // One card per profile of the tutor: the live lecturer one and the private tutor one.
        assertEquals(2, centre.entities.size());
        LiveLecturerFragment lecturer = find(centre.getSupportFragmentManager(), LiveLecturerFragment.class);
        // LiveClassFragment is a child of LiveLecturerFragment, so it is looked up in the
        // lecturer's child manager and awaited until the class list has loaded.
        Backend.await(() -> {
            LiveClassFragment classes = find(lecturer.getChildFragmentManager(), LiveClassFragment.class);
            return classes != null && classes.appointments != null && !classes.appointments.isEmpty();
        });
        LiveClassFragment classes = find(lecturer.getChildFragmentManager(), LiveClassFragment.class);
        assertEquals("French songs", classes.appointments.get(0).getTitle());
        // Her own schedule: she may create a class, and her class is offered to start, not to subscribe.
        assertEquals(View.VISIBLE, classes.dragFloatActionButton.getVisibility());
        SignedIn.clickItem(classes.recyclerView, 0);
        // DialogHelper.popup holds the popup opened by the item click; its left button is the one
        // tested for start rather than subscribe.
        TextView left = DialogHelper.popup.findViewById(R.id.dialog_course_table_pop_class_cancel);
        assertEquals(View.VISIBLE, left.getVisibility());
        assertNotEquals(centre.getString(R.string.subscribe), left.getText().toString());
        // Her Cancel asks to cancel the class, and OK removes it from her list.
        Clicks.click(left);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(centre.getString(R.string.Whether_to_cancel_the_course_or_not),
                ((TextView) ask.findViewById(R.id.dialog_confirm_tv_content)).getText().toString());
        Clicks.click(ask.findViewById(R.id.dialog_confirm_tv_ok));
        // The cancel must reach both the backend, where the masterAppointment row is gone, and the
        // list already on screen.
        Backend.await(() -> backend.tables.find("masterAppointment", openId) == null && classes.appointments.isEmpty());

        // views.get(0) is the first card in the pager, which the income check shows belongs to the
        // live lecturer profile.
        View card = ((GuidePagerAdapter) centre.wrapContentHeightViewPager.getAdapter()).views.get(0);
        Clicks.click(card.findViewById(R.id.tv_total_income));
        Intent income = shadowOf(centre).getNextStartedActivity();
        assertEquals(IncomeActivity.class.getName(), income.getComponent().getClassName());
        // The income page receives the card's profile as JSON under MASTER_INFO_KEY; its type
        // tells which profile's income to load.
        assertEquals("live_lecturer", JsonUtils.fromJson(income.getStringExtra("MASTER_INFO_KEY"),
                TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity.class).getType());

        // Turns the pager by calling the page callback directly. executePendingTransactions then
        // attaches PrivateToturFragment, so find sees it without waiting.
        centre.onPageChanged(1);
        centre.getSupportFragmentManager().executePendingTransactions();
        PrivateToturFragment tutor = find(centre.getSupportFragmentManager(), PrivateToturFragment.class);
        Backend.await(() -> {
            ScheduleFragment schedule = find(tutor.getChildFragmentManager(), ScheduleFragment.class);
            return schedule != null && schedule.adapter != null && schedule.adapter.getItemCount() > 0;
        });
        ScheduleFragment schedule = find(tutor.getChildFragmentManager(), ScheduleFragment.class);
        // Both inserted bookings are listed, the refused one included, since neither has been
        // answered yet.
        assertEquals(2, schedule.adapter.getItemCount());
        // A booking shows its student and how many study, and opens its detail with the tutor's
        // profile; one refused leaves the schedule, the other is accepted.
        SignedIn.clickItem(schedule.recyclerView, 0);
        View row = schedule.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mia Chen", ((TextView) row.findViewById(R.id.item_private_education_begin_course_tv_nickName)).getText().toString());
        // The head count is the booking's student_count of 2 followed by the localized word for
        // person.
        assertEquals("2" + centre.getString(R.string.person),
                ((TextView) row.findViewById(R.id.item_private_education_begin_course_tv_person_num)).getText().toString());
        // Clicking the row started the detail activity. It is built here from that intent to check
        // that it shows the tutor's own profile name.
        Intent detail = shadowOf(centre).getNextStartedActivity();
        PrivateAppointmentInfoActivity info = Robolectric.buildActivity(PrivateAppointmentInfoActivity.class, detail).setup().get();
        assertEquals("Paul Martin", info.tvFullName.getText().toString());
        Clicks.click(row.findViewById(R.id.item_private_education_begin_course_tv_refuse));
        // Refusing row 0 must both set the backend status to 7 and remove the row, leaving one
        // booking at position 0.
        Backend.await(() -> backend.tables.find("userAppointment", refusedId).get("status").getAsInt() == 7
                && schedule.adapter.getItemCount() == 1);
        // The view holder is fetched again because the adapter changed, and position 0 now holds
        // the other booking.
        row = schedule.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        Clicks.click(row.findViewById(R.id.item_private_education_begin_course_tv_accept));
        Backend.await(() -> backend.tables.find("userAppointment", bookedId).get("status").getAsInt() == 8);
    }

    @Test
    @Config(qualifiers = "zh")
    public void inChineseAClassWithoutAClassroomTypeIsListed() throws Exception {
        JsonObject open = openClass();
        synchronized (backend.tables) {
            backend.tables.insert("masterAppointment", open);
        }
        SignedIn.as("13900019002", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenneNexActivity.class).putExtra("user_id", "19002");
        FenneNexActivity centre = Robolectric.buildActivity(FenneNexActivity.class, intent).setup().get();
        Backend.await(() -> find(centre.getSupportFragmentManager(), LiveLecturerFragment.class) != null);
        LiveLecturerFragment lecturer = find(centre.getSupportFragmentManager(), LiveLecturerFragment.class);
        // The row's view holder is awaited too, because the assertion reads the bound TextView
        // rather than the data list.
        Backend.await(() -> {
            LiveClassFragment classes = find(lecturer.getChildFragmentManager(), LiveClassFragment.class);
            return classes != null && classes.recyclerView.findViewHolderForAdapterPosition(0) != null
                    && classes.appointments != null && !classes.appointments.isEmpty();
        });
        View row = find(lecturer.getChildFragmentManager(), LiveClassFragment.class).recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("French songs", ((TextView) row.findViewById(R.id.item_assistant_lecturer_begin_course_tv_theme)).getText().toString());
    }

    /** Tutor 19002's open class "French songs", of no classroom type. */
    private static JsonObject openClass() {
        // type open_class is the only kind field the row carries, and master_id and user_id are
        // both the tutor's id.
        JsonObject open = new JsonObject();
        open.addProperty("master_id", 19002);
        open.addProperty("user_id", 19002);
        open.addProperty("type", "open_class");
        open.addProperty("title", "French songs");
        open.addProperty("start_time", "2030-02-01 18:00:00");
        open.addProperty("end_time", "2030-02-01 19:00:00");
        return open;
    }

    /**
     * Returns the first fragment of the given type that this manager holds directly, or null.
     * Nested fragments need their parent's child manager.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
