/*
 * Books tutor lessons on a screen opened for 2027-01-11. bookingAtNine() shows the morning page,
 * taps the third slot and waits for one free teacher. pickFood() answers the topic screen by
 * handing back a result intent. Tests then submit from the title bar and read the last row of the
 * backend's userAppointment table. When no topic is given, they check the toast and an unchanged
 * row count. A date picked in the date dialog should leave that slot with no click listener. The
 * zone is forced to GMT+8 and restored, and every table read holds the tables' lock.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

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
import java.util.List;
import java.util.TimeZone;

import app.classroom.ui.TeachLanguageSelectDialog;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Booking a tutor lesson: a time of the day, the teacher free then, a topic, the teacher's language; without a topic nothing is sent; a day picked has no time to pick. */
@RunWith(RobolectricTestRunner.class)
public class AssistantCourseAppointmentActivityTest {

    private BackendServer backend;

    /**
     * The default zone from before the test, put back in stop() so later tests see it.
     */
    private TimeZone zone;

    @Before
    public void start() throws Exception {
        // The student lives in the teacher's time zone (the lessons' offset 8).
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        backend = Backend.start();
        SignedIn.as("13800014001", "123456");
    }

    @After
    public void stop() throws Exception {
        TimeZone.setDefault(zone);
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    /**
     * A 1000x3000 layout pass gives the list's rows view holders; without one,
     * findViewHolderForAdapterPosition finds no holder.
     */
    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    /** The screen on 2027-01-11. */
    private static AssistantCourseAppointmentActivity onTheEleventh() throws Exception {
        MyCytaLiaModel.MyCytaLiaEntity card = new MyCytaLiaModel.MyCytaLiaEntity();
        // SimpleDateFormat parses in the default zone, which start() has set to GMT+8, so this is
        // midnight of the 11th there. This is why the helper may run only after start().
        ClassArrageBean day = new ClassArrageBean(card, new SimpleDateFormat("yyyy-MM-dd").parse("2027-01-11"));
        Intent intent = BaseActivity.putExtras(new Intent(), new ExtraEntity("KEY_COURSEAPPOINTMENT", day));
        return Robolectric.buildActivity(AssistantCourseAppointmentActivity.class, intent).setup().visible().get();
    }

    /** The morning's time slots, their page shown. */
    private static RecyclerView morning(AssistantCourseAppointmentActivity activity) {
        // Page 2 is shown, and the looper run, before morningFragment's list is read, so its view
        // exists for layout.
        activity.viewPager.setCurrentItem(2);
        activity.viewPager.measure(0, 0);
        activity.viewPager.layout(0, 0, 1000, 3000);
        ShadowLooper.idleMainLooper();
        RecyclerView slots = activity.morningFragment.recyclerViewFixed;
        layout(slots);
        return slots;
    }

    /** The screen on 2027-01-11 with the teacher's 09:00 lesson picked. */
    private AssistantCourseAppointmentActivity bookingAtNine() throws Exception {
        AssistantCourseAppointmentActivity activity = onTheEleventh();
        // Position 2 of the morning slots is the 09:00 lesson. Tapping it makes the screen look up
        // the teachers free then, and exactly one must come back.
        Clicks.click(morning(activity).findViewHolderForAdapterPosition(2).itemView);
        Backend.await(() -> activity.teacherAdapter != null && activity.teacherAdapter.getItemCount() == 1);
        layout(activity.recyclerViewFixed);
        return activity;
    }

    /** The topic screen answers "Food". */
    private static void pickFood(AssistantCourseAppointmentActivity activity) {
        Clicks.click(activity.findViewById(R.id.course_appointment_rl_label_type));
        // The topic comes back as a JSON string under the "topic" extra, with its type and
        // content.
        Intent topic = new Intent().putExtra("topic", "{\"type\":\"topic_exchange\",\"content\":\"Food\"}");
        // Returns RESULT_OK with the topic intent, as if the user had chosen Food. The click above
        // must start an activity, or getNextStartedActivity has nothing to return.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, topic);
    }

    private List<JsonObject> lessons() {
        synchronized (backend.tables) {
            // Copied under the lock, so callers can count and index the rows while the backend may
            // still add new ones.
            return new java.util.ArrayList<>(backend.tables.table("userAppointment"));
        }
    }

    @Test
    public void theStudentBooksTheTeachersNineOClockLesson() throws Exception {
        AssistantCourseAppointmentActivity activity = bookingAtNine();
        assertEquals("14802", activity.teacherAdapter.getSelectedEntity().getId());
        pickFood(activity);
        Clicks.click(activity.findViewById(com.pelvelin.base_lib.R.id.customer_title_tv_right));
        Backend.await(activity::isFinishing);
        // The new booking is the last row; each lessons() call takes a fresh copy.
        JsonObject booked = lessons().get(lessons().size() - 1);
        assertEquals("14802", booked.get("appointment_id").getAsString());
        assertEquals(14002, booked.get("master_id").getAsInt());
        assertEquals(14001, booked.get("user_id").getAsInt());
        // The stored title joins the topic's prefix with the content given in pickFood, giving
        // Topic/Food.
        assertEquals("Topic/Food", booked.get("title").getAsString());
        assertEquals("en", booked.get("language").getAsString());
        assertEquals("major", booked.get("master_type").getAsString());
    }

    @Test
    public void aTeacherOfTwoLanguagesTeachesInTheOnePicked() throws Exception {
        synchronized (backend.tables) {
            // With two languages on the teacher's profile, submitting is expected to open the
            // language dialog before anything is booked.
            backend.tables.find("masterInfo", 14951).addProperty("teach_language", "en/es");
        }
        AssistantCourseAppointmentActivity activity = bookingAtNine();
        pickFood(activity);
        Clicks.click(activity.findViewById(com.pelvelin.base_lib.R.id.customer_title_tv_right));
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof TeachLanguageSelectDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming before a language is chosen should show the choose-language toast and book
        // nothing.
        Clicks.click(dialog.findViewById(R.id.dialog_muti_teach_language_select_tv_sure));
        assertEquals(activity.getString(R.string.Please_choose_Teaching_language), ShadowToast.getTextOfLatestToast());
        RecyclerView profiles = dialog.findViewById(R.id.dialog_muti_teach_language_select_rv);
        layout(profiles);
        ViewGroup tags = profiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_dialog_language_flow_layout);
        // Child 1 of the first profile's tags is the second language, es in en/es, so the booking
        // should be stored with es.
        Clicks.click(tags.getChildAt(1));
        Clicks.click(dialog.findViewById(R.id.dialog_muti_teach_language_select_tv_sure));
        Backend.await(activity::isFinishing);
        assertEquals("es", lessons().get(lessons().size() - 1).get("language").getAsString());
    }

    /** The day picked in the date picker is joined with blank literals (AssistantTimeSlotCallback): its times show as past and can't be picked. */
    @Test
    public void aDayPickedInThePickerHasNoTimeToPick() throws Exception {
        AssistantCourseAppointmentActivity activity = onTheEleventh();
        Clicks.click(activity.findViewById(R.id.course_appointment_rl_date));
        List<View> buttons = new java.util.ArrayList<>();
        // Gathers every Button in the date picker's window; the second one found is pressed to
        // accept the date.
        Clicks.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, buttons);
        Clicks.click(buttons.get(1));
        // After the picker, the date shows without dashes (20270111).
        assertEquals("20270111", activity.tvDate.getText().toString());
        // Having no click listener is how a slot shows that it cannot be picked.
        assertFalse(morning(activity).findViewHolderForAdapterPosition(2).itemView.hasOnClickListeners());
    }

    @Test
    public void aLessonWithoutATopicIsNotBooked() throws Exception {
        // Counted before the screen opens, so any booking the screen made would raise the count.
        int before = lessons().size();
        AssistantCourseAppointmentActivity activity = bookingAtNine();
        Clicks.click(activity.findViewById(com.pelvelin.base_lib.R.id.customer_title_tv_right));
        ShadowLooper.idleMainLooper();
        // theme_tip is the topic prompt. The unchanged count and the open screen show that nothing
        // was sent.
        assertEquals(activity.getString(R.string.theme_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(before, lessons().size());
        assertFalse(activity.isFinishing());
    }
}
