/*
 * Drives an assistant tutor's teacher-centre workspace end to end in Robolectric, against a stub
 * backend that each test starts and stops. The test seeds appointment, booking and tutor rows,
 * signs in, opens FenneNexActivity and polls until ToturFragment and its child class and student
 * fragments have loaded. It then reads their lists and laid-out rows. Next it moves the booked
 * class's times around the present and posts a schedule-refresh event so the class list reloads.
 * Finally it taps the row, confirms the dialog and builds the one-to-one class activity from the
 * intent the centre started.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.fenneNex.private_totur.ToturFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.teacher.center.AssistantCourseFragment;
import app.teacher.center.StudentListFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassActivity;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An assistant tutor's workspace in the teacher centre: the tutor's own single classes, each with its student, and the students. */
@RunWith(RobolectricTestRunner.class)
public class ToturFragmentTest {

    /**
     * Holds the stub backend for one test; its tables are what the screens under test read.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        // A fresh backend per test keeps rows inserted by one test out of the next.
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheTutorsSingleClasses() throws Exception {
        // Zero means no slot has been stored yet; the variable ends up holding the id the backend
        // gave the first slot row.
        int slotId = 0;
        for (String[] slot : new String[][]{{"19003", "Spanish A1"}, {"19002", "French A1"}}) {
            JsonObject row = new JsonObject();
            // Both master_id and user_id carry the slot's number, which is 19003 on the first row.
            row.addProperty("master_id", Integer.valueOf(slot[0]));
            row.addProperty("user_id", Integer.valueOf(slot[0]));
            row.addProperty("type", "single_class");
            row.addProperty("title", slot[1]);
            row.addProperty("connect_peoplenum", 0);
            row.addProperty("start_time", "2030-02-02 10:00:00");
            row.addProperty("end_time", "2030-02-02 10:30:00");
            // The insert runs only while slotId is still 0, so only the first row (Spanish A1
            // under 19003) is stored and its id kept; on the second pass the conditional yields
            // slotId unchanged.
            slotId = slotId == 0 ? backend.tables.insert("masterAppointment", row).get("id").getAsInt() : slotId;
        }
        // A booking by user 19002 of that slot with master 19003, status 2 and the slot's own
        // times; the class row and the students tab are later asserted to show it.
        JsonObject booked = new JsonObject();
        booked.addProperty("master_id", 19003);
        booked.addProperty("user_id", 19002);
        booked.addProperty("appointment_id", slotId);
        booked.addProperty("master_type", "major");
        booked.addProperty("title", "Spanish A1");
        booked.addProperty("status", 2);
        booked.addProperty("start_time", "2030-02-02 10:00:00");
        booked.addProperty("end_time", "2030-02-02 10:30:00");
        backend.tables.insert("userAppointment", booked);
        JsonObject tutor = new JsonObject();
        tutor.addProperty("user_id", 19003);
        tutor.addProperty("type", "major");
        tutor.addProperty("status", 2);
        // Registers 19003 in masterInfo with type major and status 2.
        backend.tables.insert("masterInfo", tutor);
        SignedIn.as("13900019003", "123456");
        // The user_id extra is passed as a string, not an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FenneNexActivity.class).putExtra("user_id", "19003");
        FenneNexActivity centre = Robolectric.buildActivity(FenneNexActivity.class, intent).setup().get();
        // Fragments attach after setup returns, so the test polls before reading the manager.
        Backend.await(() -> find(centre.getSupportFragmentManager(), ToturFragment.class) != null);
        ToturFragment workspace = find(centre.getSupportFragmentManager(), ToturFragment.class);
        // Both the child fragment and its loaded appointments are needed; a null list means the
        // request has not been answered yet.
        Backend.await(() -> {
            AssistantCourseFragment classes = find(workspace.getChildFragmentManager(), AssistantCourseFragment.class);
            return classes != null && classes.appointments != null;
        });
        AssistantCourseFragment classes = find(workspace.getChildFragmentManager(), AssistantCourseFragment.class);
        // Exactly one class comes back: the stored Spanish A1 slot.
        assertEquals(1, classes.appointments.size());
        assertEquals("Spanish A1", classes.appointments.get(0).getTitle());
        // The class row shows its student and its time; the students tab lists the student.
        View row = row(classes.recyclerView);
        assertEquals("Paul Martin", ((TextView) row.findViewById(R.id.item_assistant_course_timeline_tv_nickName)).getText().toString());
        // The duration text holds the booking's start and end as HH:mm-HH:mm.
        assertTrue(((TextView) row.findViewById(R.id.item_assistant_course_timeline_tv_duration)).getText().toString().contains("10:00-10:30"));
        // The students tab loads on its own, so it is awaited separately until its adapter has a
        // row.
        Backend.await(() -> {
            StudentListFragment students = find(workspace.getChildFragmentManager(), StudentListFragment.class);
            return students != null && students.adapter != null && students.adapter.getItemCount() > 0;
        });
        StudentListFragment students = find(workspace.getChildFragmentManager(), StudentListFragment.class);
        assertEquals(1, students.adapter.getItemCount());
        assertEquals("Paul Martin", ((TextView) row(students.recyclerView).findViewById(R.id.item_mine_student_tv_nick)).getText().toString());

        // Once the class is under way, its row starts it: the one-to-one class opens with the student.
        java.time.format.DateTimeFormatter time = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Both time rewrites happen while the test holds the tables object's monitor.
        synchronized (backend.tables) {
            for (JsonObject taught : new JsonObject[]{backend.tables.find("masterAppointment", slotId), booked}) {
                // A start ten minutes ago and an end twenty minutes ahead put the class under way
                // at test time.
                taught.addProperty("start_time", time.format(java.time.LocalDateTime.now().minusMinutes(10)));
                taught.addProperty("end_time", time.format(java.time.LocalDateTime.now().plusMinutes(20)));
            }
        }
        // Clearing the list first makes the await below pass only once the refresh has delivered a
        // new list, not on the stale one.
        classes.appointments = null;
        // Posting the schedule-refresh event on the default bus makes the class list ask the
        // backend again.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.pelvelin.base_lib.model.personal.RefreshUserScheduleEvent());
        Backend.await(() -> classes.appointments != null);
        testing.Clicks.click(row(classes.recyclerView));
        // Tapping the row opens a confirmation dialog, and its OK button starts the class.
        testing.Clicks.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        // The activity is built from the intent the centre last started, so it receives the same
        // extras.
        org.robolectric.android.controller.ActivityController<SingleClassActivity> lesson =
                Robolectric.buildActivity(SingleClassActivity.class, org.robolectric.Shadows.shadowOf(centre).getNextStartedActivity()).setup();
        // The one-to-one class shows the booked student's nickname.
        assertEquals("Paul Martin", lesson.get().tvComefrom.getText().toString());
        // Takes the class activity through pause, stop and destroy so it does not outlive the
        // test.
        lesson.pause().stop().destroy();
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so it binds its holders. Without a
     * layout, findViewHolderForAdapterPosition(0) finds no holder and the chained itemView access
     * throws NullPointerException. Returns the first row's view.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Returns the first fragment in the manager that is an instance of type, or null when none is
     * attached yet, which lets await conditions poll it.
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
