/*
 * start() inserts five online private-education lessons booked by student 17002 and signs in as
 * that student. Four are with tutor 5005: three that have ended and one far in the future. The
 * fifth is with tutor 5002. The test opens tutor 5005's profile, moves to the history tab and
 * waits for three items: only 5005's ended lessons, newest first. View types 0, 1, 0 show that the
 * newest lesson of each month differs in type from a later one in the same month. Tapping a row
 * then opens the appointment info screen.
 */
package app.teacher.privateedu;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.PrivateAppointmentInfoActivity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A tutor's history tab: the tutor's private lessons that have ended, newest first, a month heading each month. */
@RunWith(RobolectricTestRunner.class)
public class HistoryCourseFragmentTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // The lock on backend.tables is held for the whole batch, so other code that synchronizes
        // on it sees either none or all five rows.
        synchronized (backend.tables) {
            for (String lesson : new String[]{
                    "{\"master_id\":5005,\"user_id\":17002,\"start_time\":\"2025-11-12 10:00:00\",\"end_time\":\"2025-11-12 11:00:00\"}",
                    "{\"master_id\":5005,\"user_id\":17002,\"start_time\":\"2025-12-18 10:00:00\",\"end_time\":\"2025-12-18 11:00:00\"}",
                    "{\"master_id\":5005,\"user_id\":17002,\"start_time\":\"2025-12-10 10:00:00\",\"end_time\":\"2025-12-10 11:00:00\"}",
                    "{\"master_id\":5005,\"user_id\":17002,\"start_time\":\"2099-01-01 10:00:00\",\"end_time\":\"2099-01-01 11:00:00\"}",
                    "{\"master_id\":5002,\"user_id\":17002,\"start_time\":\"2025-12-12 10:00:00\",\"end_time\":\"2025-12-12 11:00:00\"}"}) {
                JsonObject row = JsonParser.parseString(lesson).getAsJsonObject();
                row.addProperty("master_type", "private_education");
                row.addProperty("service_type", "online");
                // Every row gets the same offset of 8.0, given as a number.
                row.addProperty("offset", 8.0);
                backend.tables.insert("userAppointment", row);
            }
        }
        // Sign-in comes after the rows exist and before any screen opens.
        SignedIn.as("13800017002", "123456");
    }

    @After
    public void stop() throws Exception {
        // Drains posted work, stops the backend, then clears the login, so the next test starts
        // signed out.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    @Test
    public void theTutorsEndedLessonsAreListedByMonth() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPrivateEducationDetailActivity.class).putExtra("user_id", 5005);
        UserPrivateEducationDetailActivity profile = Robolectric.buildActivity(UserPrivateEducationDetailActivity.class, intent).setup().get();
        // The three tabs are built asynchronously; the history fragment is the second of them.
        Backend.await(() -> profile.tabFragments.size() == 3);
        profile.viewPager.setCurrentItem(1);
        HistoryCourseFragment history = (HistoryCourseFragment) profile.tabFragments.get(1);
        // Three items: the far-future lesson has not ended, and the fifth lesson belongs to
        // another tutor, so neither is listed.
        Backend.await(() -> history.adapter != null && history.adapter.getItemCount() == 3);

        // Newest first: index 0 is the latest ended lesson and index 2 the oldest.
        assertEquals("2025-12-18 10:00:00", ((AppointmentinfoBean) history.adapter.getData().get(0)).getStart_time());
        assertEquals("2025-11-12 10:00:00", ((AppointmentinfoBean) history.adapter.getData().get(2)).getStart_time());
        // Index 0 and index 2 are each the first lesson shown for their month (type 0); index 1 is
        // a second lesson in the same month as index 0 (type 1).
        assertEquals(0, history.adapter.getItemViewType(0));
        assertEquals(1, history.adapter.getItemViewType(1));
        assertEquals(0, history.adapter.getItemViewType(2));
        RecyclerView list = history.recyclerView;
        // After the click, row 0's views are read for the student's nickname and service type, and
        // the intent the click started is checked last.
        SignedIn.clickItem(list, 0);
        TextView student = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_private_education_history_course_tv_nickName);
        assertEquals("Qiao Student", student.getText().toString());
        TextView service = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_private_education_history_course_tv_serviceType);
        assertEquals(profile.getString(R.string.Online_service), service.getText().toString());
        assertEquals(PrivateAppointmentInfoActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }
}
