/*
 * Tests of the editor for scheduled course 17201, opened by lecturer 13800017001. `editor` writes
 * the given cover into the live appointment row, then builds a `ClassEntityAttrs` from deep copies
 * of that row and of group 17101 and passes it as the "course_data" extra. One test switches the
 * classroom type to voice and saves, checking the row and the RESULT_OK intent. One toggles the
 * invited-expert option, which fills and then clears the occupied time slots. The last shows that
 * an empty cover keeps the editor open with a toast.
 */
package com.jaltelin.qmore.module.home.activity.live.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.home.ClassEntityAttrs;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.base.lib.util.ClickUtils;
import app.base.util.JsonUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The lecturer edits a scheduled course: the changes are saved and handed back to the opener. */
@RunWith(RobolectricTestRunner.class)
public class UpdateLiveCourseActivityTest {

    /**
     * The stub backend holding `masterAppointment` 17201 and `messageGroup` 17101.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        SignedIn.reset();
    }

    /**
     * Returns a deep copy taken under the lock, unlike the live row that `editor` writes the cover
     * into.
     */
    private JsonObject row(String table, int id) {
        synchronized (backend.tables) {
            return backend.tables.find(table, id).deepCopy();
        }
    }

    private UpdateLiveCourseActivity editor(String cover) throws Exception {
        SignedIn.as("13800017001", "123456");
        synchronized (backend.tables) {
            // The cover is written before the entity is built, so the editor starts with it; the
            // empty string in the last test leaves the course without one.
            backend.tables.find("masterAppointment", 17201).addProperty("cover", cover);
        }
        ClassEntityAttrs course = new ClassEntityAttrs(
                JsonUtils.fromJson(row("masterAppointment", 17201).toString(), MasterAppointmentEntity.class),
                JsonUtils.fromJson(row("messageGroup", 17101).toString(), MessageGroupEntity.class));
        Intent intent = BaseActivity.putExtras(new Intent(), new ExtraEntity("course_data", course));
        return Robolectric.buildActivity(UpdateLiveCourseActivity.class, intent).setup().get();
    }

    @Test
    public void theLecturerMakesTheCourseAVoiceClass() throws Exception {
        UpdateLiveCourseActivity activity = editor("http://127.0.0.1:8765/upload/travel.png");
        activity.findViewById(R.id.class_arrange_rl_class_type).performClick();
        // The picker's wheel turned to the second option (a voice classroom), then its confirm button.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).setValue(1);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick();
        activity.etIntroduction_content.setText("Bring a map");
        ShadowLooper.idleMainLooper();
        // Earlier clicks in this test were moments ago, so the click guard's time is cleared
        // before the save click.
        ClickUtils.lastClickTime = 0;
        activity.findViewById(R.id.class_arrange_ok).performClick();
        // The editor finishes once the save has been answered; only then are the row and the
        // result read.
        Backend.await(activity::isFinishing);
        JsonObject saved = row("masterAppointment", 17201);
        assertEquals("online_voice", saved.get("classroom_type").getAsString());
        assertEquals("Bring a map", saved.get("introduction_content").getAsString());
        assertEquals("Topic/Travel", saved.get("title").getAsString());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        ClassEntityAttrs answered = JsonUtils.fromJson(
                Shadows.shadowOf(activity).getResultIntent().getStringExtra("course_data"), ClassEntityAttrs.class);
        // The returned JSON keeps both halves: the course with its new classroom type, and the
        // group with its name.
        assertEquals("online_voice", answered.classListEntity.getClassroom_type());
        assertEquals("Qiao class", answered.findMessageGroupIdEntity.getGroup_name());
    }

    @Test
    public void anInvitedExpertCourseTakesOnlyTheExpertsTimes() throws Exception {
        UpdateLiveCourseActivity activity = editor("http://127.0.0.1:8765/upload/travel.png");
        // The editor asks for the course's own kind first: its answer would undo an earlier pick.
        Backend.await(() -> !activity.findViewById(R.id.class_arrange_tv_no_is_special).isEnabled());
        // Choosing the invited-expert option is expected to load two of the expert's time periods
        // and disable this option while it is chosen.
        Clicks.click(activity.findViewById(R.id.class_arrange_tv_is_special));
        Backend.await(() -> activity.timePeriods.size() == 2);
        // The two periods show as the morning fragment's occupied slots, in this order.
        assertEquals(Arrays.asList("10:00~10:30", "19:00~19:30"), activity.morningFragment.occupiedSlots);
        assertFalse(activity.findViewById(R.id.class_arrange_tv_is_special).isEnabled());
        ClickUtils.lastClickTime = 0;
        // The click guard's time is cleared again, then "not special" is chosen, which re-enables
        // the other option and empties the slots.
        activity.findViewById(R.id.class_arrange_tv_no_is_special).performClick();
        Backend.await(() -> activity.findViewById(R.id.class_arrange_tv_is_special).isEnabled());
        assertTrue(activity.morningFragment.occupiedSlots.isEmpty());
    }

    @Test
    public void aCourseWithoutACoverIsNotSent() throws Exception {
        UpdateLiveCourseActivity activity = editor("");
        activity.findViewById(R.id.class_arrange_ok).performClick();
        // Runs the main thread's pending tasks so the refusal's toast is shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.Please_select_course_cover), ShadowToast.getTextOfLatestToast());
        // Still open: with no cover, the save is refused and no request is sent.
        assertFalse(activity.isFinishing());
    }
}
