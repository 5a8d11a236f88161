/*
 * Opens the mechanism dashboard against a stub backend seeded with three bookings and finds the
 * teacher fragment among the activity's fragments. It checks that two teachers are listed and that
 * the live filter leaves one, teacher 19002, whose row shows a count of two students. It then
 * checks that the insert button starts InsertMasterInfoActivity.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import androidx.fragment.app.Fragment;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's teacher tab: the mechanism's teachers (with their students), filtered by kind, and adding one. */
@RunWith(RobolectricTestRunner.class)
public class TeacherMechanismFragmentTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void listsTheTeachersByKindAndOpensTheNewTeacherForm() throws Exception {
        // Three bookings for master 19002 from students 1001, 1001 and 1002. The repeat means the
        // expected count of 2 is distinct students, where counting bookings would give 3.
        for (int student : new int[]{1001, 1001, 1002}) {
            com.google.gson.JsonObject booked = new com.google.gson.JsonObject();
            booked.addProperty("master_id", 19002);
            booked.addProperty("user_id", student);
            backend.tables.insert("userAppointment", booked);
        }
        SignedIn.as("13900019001", "123456");
        MechanismManagementActivity dashboard = Robolectric.buildActivity(MechanismManagementActivity.class).setup().get();
        Backend.await(() -> teachers(dashboard) != null && teachers(dashboard).masterAdapter != null);
        TeacherMechanismFragment teachers = teachers(dashboard);
        assertEquals(2, teachers.masterAdapter.getItemCount());
        Clicks.click(teachers.getView().findViewById(R.id.fm_teacher_mechanism_tv_live));
        // The adapter already exists, so the wait is on the count itself dropping to one after the
        // filter.
        Backend.await(() -> teachers.masterAdapter.getItemCount() == 1);
        assertEquals("19002", teachers.masterAdapter.getData().get(0).getUser_id());
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its first rows;
        // without a layout, findViewHolderForAdapterPosition returns null.
        teachers.tvMasterList.measure(0, 0);
        teachers.tvMasterList.layout(0, 0, 1080, 1920);
        android.widget.TextView students = teachers.tvMasterList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mechanism_master_tv_student_num);
        // The student text is the resource string, four spaces, then the count.
        assertEquals(dashboard.getString(R.string.Student_num) + "    2", students.getText().toString());
        Clicks.click(teachers.DragFloatActionButtonInsertTeacher);
        assertEquals(InsertMasterInfoActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the first TeacherMechanismFragment among the activity's fragments, or null while
     * none is added yet.
     */
    private static TeacherMechanismFragment teachers(MechanismManagementActivity dashboard) {
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TeacherMechanismFragment) {
                return (TeacherMechanismFragment) fragment;
            }
        }
        return null;
    }
}
