/*
 * Checks the teachers' notices tab against the stub backend. One notice row is inserted as the
 * user's own (identity "user"), and the screen is opened on tab 0. The test then waits for the
 * list and expects exactly one row, showing the teacher's nickname and the label for a request to
 * amend an appointment. Each test starts the backend and signs in first, and the main looper is
 * drained before the backend stops.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.os.Looper;

import app.mine.cytalia.live.MasterNoticeFragment;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.studycard.MineStudyCardActivityTest;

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

/** The study centre's messages: the teachers' notices about the user's lessons, with the teacher and what they ask (not the user's own requests). */
@RunWith(RobolectricTestRunner.class)
public class CytaLiaMsgActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800014001", "123456");
    }

    @After
    public void stop() {
        // Runs the main-thread work the screen queued while the backend can still answer, so no
        // callback is left to fire after it stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void aTeachersRequestIsListedAndNotTheUsersOwn() throws Exception {
        JsonObject own = new JsonObject();
        own.addProperty("master_id", 14002);
        own.addProperty("user_id", 14001);
        own.addProperty("type", "curriculumcancel");
        own.addProperty("handle", 0);
        // This row is marked as sent by the user; the single row the list shows is expected to be
        // something other than this one.
        own.addProperty("identity", "user");
        own.addProperty("user_appointment_id", 14701);
        backend.tables.insert("masterNotice", own);
        // This static field is read when the activity is built, so it must be set before
        // buildActivity to open the first tab.
        CytaLiaMsgActivity.initialTab = 0;
        CytaLiaMsgActivity activity = Robolectric.buildActivity(CytaLiaMsgActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        MasterNoticeFragment notices = MineStudyCardActivityTest.fragment(activity, MasterNoticeFragment.class);
        // The list fills asynchronously. The wait only asks for a non-empty list, so the exact
        // count checked next can still catch an extra row.
        Backend.await(() -> notices.adapter != null && notices.adapter.getItemCount() > 0);
        assertEquals(1, notices.adapter.getItemCount());
        assertEquals("Tom", MineStudyCardActivityTest.text(notices.recyclerView, 0, R.id.item_personal_msg_tv_NickName).getText().toString());
        assertEquals(activity.getString(R.string.Application_for_amendment_of_appointment),
                MineStudyCardActivityTest.text(notices.recyclerView, 0, R.id.item_personal_msg_tv_operaType).getText().toString());
    }
}
