/*
 * Drives the offline-course editing screen against a stub backend, signed in as a mechanism owner.
 * Each test opens the screen through open(), which holds until the existing draft has loaded. The
 * test then edits a field, taps a button and reads the stored row back through course(). Saving
 * through the draft button should store the edited title with status 3. Clearing the theme and
 * tapping publish should give a toast and leave the row unchanged.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.base.lib.util.ClickUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A mechanism's offline course: its draft is loaded, edited and kept as a draft; a course to publish is checked first. */
@RunWith(RobolectricTestRunner.class)
public class InsertMechanismMasterAppointmentActivityTest {

    /**
     * Started fresh before each test and stopped after it, so rows written by one test never reach
     * the next.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13900019001", "123456");
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static InsertMechanismMasterAppointmentActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsertMechanismMasterAppointmentActivity.class)
                .putExtra("mechanism_id", "19101").putExtra("user_id", "19001");
        InsertMechanismMasterAppointmentActivity course = Robolectric.buildActivity(InsertMechanismMasterAppointmentActivity.class, intent).setup().get();
        // Returning before the draft's id arrives would let a test edit an empty form; 19302 is
        // the draft row that the later asserts read back.
        Backend.await(() -> "19302".equals(course.courseId));
        return course;
    }

    private JsonObject course(int id) {
        // Reads under the tables' lock so the read can't interleave with the backend's writes; the
        // deep copy gives the assert a snapshot taken under that lock.
        synchronized (backend.tables) {
            return backend.tables.find("masterSetPrice", id).deepCopy();
        }
    }

    @Test
    public void theDraftIsLoadedEditedAndKeptAsADraft() throws Exception {
        InsertMechanismMasterAppointmentActivity course = open();
        assertEquals("Spanish conversation (draft)", course.etTheme.getText().toString());
        course.etTheme.setText("Spanish conversation");
        course.findViewById(R.id.addsalecourse_rv_save_as_draft).performClick();
        Backend.await(course::isFinishing);
        assertEquals(course.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Spanish conversation", course(19302).get("title").getAsString());
        // 3 is the status that a save through the draft button leaves on the row.
        assertEquals(3, course(19302).get("status").getAsInt());
    }

    @Test
    public void aCourseToPublishNeedsItsTheme() throws Exception {
        InsertMechanismMasterAppointmentActivity course = open();
        course.etTheme.setText("");
        // Runs queued main-thread work so the emptied theme is in place before the click.
        shadowOf(Looper.getMainLooper()).idle();
        // Puts the last click a full delay in the past, so the click guard lets the next tap
        // through instead of swallowing it.
        ClickUtils.lastClickTime = -ClickUtils.MIN_CLICK_DELAY_TIME;
        course.findViewById(R.id.addsalecourse_tv_save).performClick();
        assertEquals(course.getString(R.string.theme_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(course.isFinishing());
        // The stored title is still the draft's, so nothing reached the backend.
        assertEquals("Spanish conversation (draft)", course(19302).get("title").getAsString());
    }
}
