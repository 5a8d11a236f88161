/*
 * Exercises AddSaleCourseActivity's two submit buttons against a test backend: save-as-draft and
 * save. The draft test sets only the theme and expects a masterSetPrice row with status 3, type
 * exclusive_courses, an empty introduction and pay_num 0. The publish test submits twice, first
 * without a cover and then with a cover path but no label. It checks by toast which check stopped
 * it, that no row was added and that the screen stayed open.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** An exclusive course for sale: a draft is kept without checks, bought by no one yet; a course to publish needs its cover first. */
@RunWith(RobolectricTestRunner.class)
public class AddSaleCourseActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800006001", "123456");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        SignedIn.reset();
    }

    /**
     * The screen takes the owner's id from the user_id extra; setup runs it through its lifecycle
     * to the resumed state.
     */
    private AddSaleCourseActivity open() {
        Intent intent = new Intent().putExtra("user_id", "6001");
        return Robolectric.buildActivity(AddSaleCourseActivity.class, intent).setup().get();
    }

    @Test
    public void aDraftIsSavedWithWhatIsFilledIn() throws Exception {
        AddSaleCourseActivity activity = open();
        activity.etTheme.setText("Spoken French");
        Clicks.click(activity.findViewById(R.id.addsalecourse_rv_save_as_draft));
        // The screen finishing marks the draft request as done, so the rows are read only after
        // that.
        Backend.await(activity::isFinishing);
        List<JsonObject> rows = SignedIn.rows(backend, "masterSetPrice");
        // The newest row is taken as the draft because it is appended last; seeded rows may come
        // before it.
        JsonObject course = rows.get(rows.size() - 1);
        assertEquals("Spoken French", course.get("title").getAsString());
        assertEquals(3, course.get("status").getAsInt());
        assertEquals("exclusive_courses", course.get("type").getAsString());
        assertEquals(6001, course.get("user_id").getAsInt());
        // The introduction was never filled in, so the draft carries an empty string rather than
        // leaving the field out.
        assertEquals("", course.get("introduction_content").getAsString());
        assertEquals(0, course.get("pay_num").getAsInt());
    }

    @Test
    public void aCourseWithoutCoverOrLabelIsNotPublished() throws Exception {
        // Row count before any attempt; comparing with it shows nothing was added, whatever rows
        // were seeded.
        int before = SignedIn.rows(backend, "masterSetPrice").size();
        AddSaleCourseActivity activity = open();
        activity.etTheme.setText("Spoken French");
        Clicks.click(activity.findViewById(R.id.addsalecourse_tv_save));
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.Please_select_course_cover), ShadowToast.getTextOfLatestToast());
        // A cover path is set directly, so the next submit gets past the cover check and stops at
        // the label check.
        activity.coverImages = new java.util.ArrayList<>(java.util.Collections.singletonList("/sdcard/cover.png"));
        Clicks.click(activity.findViewById(R.id.addsalecourse_tv_save));
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.Please_enter_the_label), ShadowToast.getTextOfLatestToast());
        assertEquals(before, SignedIn.rows(backend, "masterSetPrice").size());
        assertFalse(activity.isFinishing());
    }
}
