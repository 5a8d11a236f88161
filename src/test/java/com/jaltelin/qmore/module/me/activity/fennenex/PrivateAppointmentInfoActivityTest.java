package com.jaltelin.qmore.module.me.activity.fennenex;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivityTest;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassActivity;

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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A private lesson booked with the teacher: a booking waiting for the teacher is accepted, or refused; an online one's class starts. */
@RunWith(RobolectricTestRunner.class)
public class PrivateAppointmentInfoActivityTest {

    private BackendServer backend;
    private int bookingId;

    @Before
    public void start() throws Exception {
        SignedIn.reset();
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        JsonObject row = new JsonObject();
        row.addProperty("master_id", 701);
        row.addProperty("user_id", 17201);
        row.addProperty("status", 6);
        bookingId = backend.tables.insert("userAppointment", row).get("id").getAsInt();
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private PrivateAppointmentInfoActivity open(int status, String endTime) {
        String booking = "{\"id\":\"" + bookingId + "\",\"user_id\":17201,\"status\":" + status + ",\"service_type\":\"online\","
                + "\"start_time\":\"2099-01-01 09:00:00\",\"end_time\":\"" + endTime + "\",\"offset\":8,\"offline_count\":2,"
                + "\"earnings\":\"90\",\"map\":{\"userinfo\":{\"user_id\":17201},\"masterInfoEntities\":[{\"full_name\":\"Lin\",\"service_type\":\"1\",\"course_duration\":45}]}}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateAppointmentInfoActivity.class)
                .putExtra("master_info", booking).putExtra("is_master", "true");
        return Robolectric.buildActivity(PrivateAppointmentInfoActivity.class, intent).setup().get();
    }

    private int status() {
        synchronized (backend.tables) {
            return backend.tables.find("userAppointment", bookingId).get("status").getAsInt();
        }
    }

    @Test
    public void acceptingABookingMakesItToBePaid() throws Exception {
        PrivateAppointmentInfoActivity activity = open(6, "2099-01-01 10:00:00");
        assertEquals(activity.getString(R.string.Total_Duration) + "90" + activity.getString(R.string.minute),
                activity.tvAppoingmentCourseTotalDuration.getText().toString());
        Clicks.click(activity.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_accept));
        Backend.await(activity::isFinishing);
        assertEquals(8, status());
    }

    @Test
    public void anOnlineLessonWaitingForItsClassStartsTheClassOnTheBooking() {
        PrivateAppointmentInfoActivity activity = open(2, "2099-01-01 10:00:00");
        Clicks.click(activity.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_class));
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals("17201", call.getStringExtra(SingleClassActivity.RECEIVED_USER_ID));
        SingleClassActivity lesson = Robolectric.buildActivity(SingleClassActivity.class, call).setup().get();
        assertEquals(String.valueOf(bookingId), lesson.singleClassEntity.getId());
    }

    @Test
    public void aBookingIsRefusedAndAPastOneOffersNothing() throws Exception {
        PrivateAppointmentInfoActivity activity = open(6, "2099-01-01 10:00:00");
        Clicks.click(activity.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_refuse));
        Backend.await(activity::isFinishing);
        assertEquals(7, status());

        PrivateAppointmentInfoActivity past = open(6, "2001-01-01 10:00:00");
        assertNull(past.findViewById(R.id.activity_private_appointmentinfo_bottom_tv_accept));
        assertEquals(View.VISIBLE, ((TextView) past.findViewById(R.id.activity_private_appointmentinfo_tv_status)).getVisibility());
    }
}
