/*
 * Writes an introduction and a comma list of covers with a blank middle entry into
 * `masterAppointment` 17201. It opens that course's detail the way the timetable's popup does,
 * through `CenterClickListener` on a bare activity. It then takes the detail's first fragment, the
 * description, and lays out its list. The list must hold the introduction row and one picture row
 * per non-blank cover.
 */
package com.jaltelin.qmore.module.home.fragment.course_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.base.util.JsonUtils;
import app.classroom.ui.CenterClickListener;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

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

/** A course's description tab: its introduction above one picture per cover, the blanks between commas left out. */
@RunWith(RobolectricTestRunner.class)
public class CourseDescriptionFragmentTest {

    /**
     * The stub backend whose appointment row 17201 is edited before the course is opened.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // A student account, 13800017002.
        SignedIn.as("13800017002", "123456");
    }

    @After
    public void stop() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        SignedIn.reset();
    }

    @Test
    public void showsTheIntroductionAndEachCover() throws Exception {
        MasterAppointmentEntity course;
        synchronized (backend.tables) {
            // The row is edited and turned into the entity under one lock, so the entity carries
            // both new fields.
            JsonObject row = backend.tables.find("masterAppointment", 17201);
            row.addProperty("introduction_content", "Ten lessons on travel talk.");
            // Split at commas this gives a, an empty entry, then b; the blank is left out, so 1
            // introduction + 2 pictures = 3 items.
            row.addProperty("introduction_cover", "http://127.0.0.1:8765/img/a.png,,http://127.0.0.1:8765/img/b.png");
            course = JsonUtils.fromJson(row.toString(), MasterAppointmentEntity.class);
        }
        Activity timetable = Robolectric.buildActivity(Activity.class).setup().get();
        app.base.lib.util.ClickUtils.lastClickTime = 0;
        new CenterClickListener(timetable, course).onClick(timetable.getWindow().getDecorView());
        Intent started = shadowOf(timetable).getNextStartedActivity();
        LiveCourseDetailActivity activity = Robolectric.buildActivity(LiveCourseDetailActivity.class, started).setup().get();
        // The pending main-thread tasks are run so the pager's fragments are created and the
        // description's list can be set up.
        shadowOf(Looper.getMainLooper()).idle();
        CourseDescriptionFragment description = (CourseDescriptionFragment) activity.fragments.get(0);
        // Waits until the fragment's list view exists and has an adapter.
        Backend.await(() -> description.rvDesiption != null && description.rvDesiption.getAdapter() != null);

        // `1080 | EXACTLY` is an exact measure spec of 1080 px, and likewise for 1920, so the list
        // lays out at full size and binds row 0.
        description.rvDesiption.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        description.rvDesiption.layout(0, 0, 1080, 1920);
        assertEquals(3, description.rvDesiption.getAdapter().getItemCount());
        // Row 0 is the introduction, ahead of the pictures.
        TextView intro = description.rvDesiption.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.course_description_introduction_content_tv_content);
        assertEquals("Ten lessons on travel talk.", intro.getText().toString());
    }
}
