package com.jaltelin.qmore.module.home.activity.live.courseDetails;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A course's detail: before it starts only its description; once over, its lecturer sees all four tabs. */
@RunWith(RobolectricTestRunner.class)
public class LiveCourseDetailActivity2Test {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    private LiveCourseDetailActivity2 open(String login) throws Exception {
        SignedIn.as(login, "123456");
        LiveCourseDetailActivity2 activity = Robolectric.buildActivity(LiveCourseDetailActivity2.class,
                new Intent().putExtra("id", "17201")).setup().get();
        Backend.await(() -> activity.adapter != null);
        return activity;
    }

    @Test
    public void aComingCourseShowsNoTabs() throws Exception {
        LiveCourseDetailActivity2 activity = open("13800017002");
        assertEquals("17201", activity.appointment.getId());
        assertEquals(0, activity.tabLayout.getTabCount());
    }

    @Test
    public void theLecturerOfAFinishedCourseSeesItsAudienceAndGifts() throws Exception {
        synchronized (backend.tables) {
            backend.tables.find("masterAppointment", 17201).addProperty("start_time", "2020-05-01 10:00:00");
            backend.tables.find("masterAppointment", 17201).addProperty("end_time", "2020-05-01 11:00:00");
        }
        assertEquals(4, open("13800017001").tabLayout.getTabCount());
    }
}
