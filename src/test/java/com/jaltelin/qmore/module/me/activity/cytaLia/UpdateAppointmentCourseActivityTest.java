/*
 * Drives the rescheduling screen for booked lesson 14701. open() builds the screen from a copy of
 * the stored booking plus the teacher's user row, waits for the one-row teacher list and the time
 * pager, and lays the list out. One test picks the 11:00 morning slot and submits, expecting the
 * stored status to go from 1 to 4. Another submits with no slot and expects a toast, status 1 and
 * the screen still open. The default time zone is GMT+8 for each test and is restored afterwards;
 * the last test moves it west.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

import app.base.util.JsonUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Moving a booked lesson to another of the teacher's times that day: asked, it waits for the teacher. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppointmentCourseActivityTest {

    private BackendServer backend;

    /**
     * Holds the JVM's default zone from before the test, so stop() can put it back for the tests
     * that run next.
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
        // The zone is restored first, so a failure in the teardown steps after it cannot leave
        // GMT+8 or GMT-8 as the default.
        TimeZone.setDefault(zone);
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    private JsonObject lesson() {
        synchronized (backend.tables) {
            return backend.tables.find("userAppointment", 14701).deepCopy();
        }
    }

    private UpdateAppointmentCourseActivity open() throws Exception {
        JsonObject booked = lesson();
        JsonObject map = new JsonObject();
        synchronized (backend.tables) {
            // Copied, so the teacher row placed in the booking's "map" is not the stored row
            // itself.
            map.add("masterinfo", backend.tables.find("user", 14002).deepCopy());
        }
        booked.add("map", map);
        // The JSON is turned into the bean type the screen reads from its "data" extra.
        Intent intent = BaseActivity.putExtras(new Intent(),
                new ExtraEntity("data", JsonUtils.fromJson(booked.toString(), AppointmentinfoBean.class)));
        UpdateAppointmentCourseActivity activity = Robolectric.buildActivity(UpdateAppointmentCourseActivity.class, intent).setup().visible().get();
        // Both loads finish after setup() returns, so the test polls for them instead of asserting
        // at once.
        Backend.await(() -> activity.adapter != null && activity.adapter.getItemCount() == 1);
        Backend.await(() -> activity.viewPager.getAdapter() != null);
        RecyclerView teacher = activity.recyclerViewFixed;
        // Measuring and laying out inside a 1000x3000 box gives the rows view holders, which later
        // lookups and clicks need.
        teacher.measure(0, 0);
        teacher.layout(0, 0, 1000, 3000);
        return activity;
    }

    @Test
    public void theStudentAsksToMoveTheLessonToEleven() throws Exception {
        UpdateAppointmentCourseActivity activity = open();
        // The morning slots are read from morningFragment after page 2 is shown. The pager and the
        // slot list each need a layout pass before a slot's view holder exists.
        activity.viewPager.setCurrentItem(2);
        activity.viewPager.measure(0, 0);
        activity.viewPager.layout(0, 0, 1000, 3000);
        ShadowLooper.idleMainLooper();
        RecyclerView slots = activity.morningFragment.recyclerViewFixed;
        slots.measure(0, 0);
        slots.layout(0, 0, 1000, 3000);
        // The slot is looked up by its text rather than a fixed position; if it is absent, indexOf
        // gives -1 and the next line throws.
        int eleven = activity.morningFragment.timeSlots.indexOf("11:00-11:30");
        Clicks.click(slots.findViewHolderForAdapterPosition(eleven).itemView.findViewById(R.id.item_textview));
        Clicks.click(activity.findViewById(com.pelvelin.base_lib.R.id.customer_title_tv_right));
        Backend.await(activity::isFinishing);
        // The stored booking reads 4 once the request is accepted; before that it reads 1, as the
        // next test checks.
        assertEquals(4, lesson().get("status").getAsInt());
    }

    @Test
    public void withoutANewTimeNothingIsAsked() throws Exception {
        UpdateAppointmentCourseActivity activity = open();
        Clicks.click(activity.findViewById(com.pelvelin.base_lib.R.id.customer_title_tv_right));
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.Please_select_the_appointment_time), ShadowToast.getTextOfLatestToast());
        // Still 1, because nothing was sent to the backend.
        assertEquals(1, lesson().get("status").getAsInt());
        assertFalse(activity.isFinishing());
    }

    /** West of the teacher (GMT-8), the lesson of the teacher's 09:00 on the 10th is shown, and its day's times asked for, on the 9th. */
    @Test
    public void aStudentWestOfTheTeacherSeesTheLessonOnItsOwnDay() throws Exception {
        // Set before open() so the screen converts in the western zone. 09:00 on the 10th at GMT+8
        // is 01:00 UTC on the 10th, which is 17:00 on the 9th at GMT-8. stop() still restores the
        // saved zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-8"));
        UpdateAppointmentCourseActivity activity = open();
        assertEquals("2027-01-09", activity.tvDate.getText().toString());
    }
}
