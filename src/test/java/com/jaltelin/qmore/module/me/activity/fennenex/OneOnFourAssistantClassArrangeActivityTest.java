/*
 * Fills and submits the one-on-four class form as an assistant and checks the masterAppointment
 * row the backend receives. The test opens the form with a ClassArrageBean for one day and the
 * language "en", then waits for the languages and the slot pager to load. It returns a topic
 * through a hand-delivered activity result and sets three options through the pick helper. It then
 * taps one early-morning slot and submits. After the form finishes, the last masterAppointment row
 * of user 14002 must hold the title, type, group size, time slot, language, group type and age
 * grade built from those choices.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.ClassArrageBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An assistant arranges a one-on-four class: the only language taught comes set, the picked topic, type, group and slot are sent. */
@RunWith(RobolectricTestRunner.class)
public class OneOnFourAssistantClassArrangeActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800014002", "123456");
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Opens the picker of a row and confirms the option at index. */
    private static void pick(OneOnFourAssistantClassArrangeActivity form, int row, int index) {
        // The click opens the row's picker dialog, which is taken to be the latest dialog that
        // ShadowDialog recorded.
        Clicks.click(form.findViewById(row));
        // Gathers the whole view tree of the dialog window, since the picker's views carry no ids
        // the test could use.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        collect(picker, found);
        for (View view : found) {
            // Sets every NumberPicker in the dialog to the same index, so a picker with several
            // wheels gets that index on each.
            if (view instanceof NumberPicker) {
                ((NumberPicker) view).setValue(index);
            }
        }
        // The confirm button is taken to be the last Button in the depth-first order that collect
        // produces.
        Button confirm = null;
        for (View view : found) {
            if (view instanceof Button) {
                confirm = (Button) view;
            }
        }
        Clicks.click(confirm);
    }

    /**
     * Adds the view and then all its descendants, depth first, parents before their children.
     */
    private static void collect(View view, List<View> found) {
        found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void aSmallClassIsArrangedOnThePickedSlot() throws Exception {
        // GregorianCalendar's month is zero-based, so month 2 is the third month, which is what
        // the date label and start_time show. The trailing "en" is the one language the form is
        // expected to preset.
        ClassArrageBean day = new ClassArrageBean("14002", new GregorianCalendar(2099, 2, 2).getTime(), null, "major", "en", false);
        Intent intent = BaseActivity.putExtras(new Intent(RuntimeEnvironment.getApplication(), OneOnFourAssistantClassArrangeActivity.class),
                new ExtraEntity("data", day));
        OneOnFourAssistantClassArrangeActivity form = Robolectric.buildActivity(OneOnFourAssistantClassArrangeActivity.class, intent).setup().get();
        // The form loads its languages and slot pages asynchronously, so both are awaited before
        // reading the date and the preset language.
        Backend.await(() -> form.languages != null && form.mViewpager.getAdapter() != null);
        assertEquals("2099-03-02", form.mTvClassDate.getText().toString());
        assertEquals("en", form.oneOnFourEntity.getLanguage());

        Clicks.click(form.findViewById(R.id.one_on_four_assistant_class_arrange_rl_class_title_select));
        Intent topics = shadowOf(form).getNextStartedActivityForResult().intent;
        // The topic screen is not run; its result is delivered directly with a topic JSON whose
        // type and content end up as the title "Topic/Food".
        shadowOf(form).receiveResult(topics, Activity.RESULT_OK, new Intent().putExtra("topic", "{\"type\":\"topic_exchange\",\"content\":\"Food\"}"));
        pick(form, R.id.one_on_four_assistant_class_arrange_ll_select_type, 1);
        pick(form, R.id.one_on_four_assistant_class_arrange_rl_class_language_level_select, 2);
        pick(form, R.id.one_on_four_assistant_class_arrange_ll_service_group, 3);
        // Drains the main looper so that the slot fragments inside the pager are created before
        // one of them is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Taps the second fixed slot of the early-morning list, which the test expects to be the
        // half hour starting at 00:30.
        SignedIn.clickItem(form.veryEarlyMorningFragment.recyclerViewFixed, 1);
        Clicks.click(form.findViewById(R.id.one_on_four_assistant_class_arrange_tv_commit));
        Backend.await(form::isFinishing);

        // Of the masterAppointment rows whose user_id is 14002, the last one is taken, which
        // should be the row this submit created.
        JsonObject row = SignedIn.rows(backend, "masterAppointment").stream()
                .filter(r -> r.has("user_id") && "14002".equals(r.get("user_id").getAsString())).reduce((a, b) -> b).get();
        assertEquals("Topic/Food", row.get("title").getAsString());
        assertEquals("single_class", row.get("type").getAsString());
        assertEquals("4", row.get("connect_peoplenum").getAsString());
        // The start and end times combine the date passed in with the picked slot, as a half-hour
        // class.
        assertEquals("2099-03-02 00:30:00", row.get("start_time").getAsString());
        assertEquals("2099-03-02 01:00:00", row.get("end_time").getAsString());
        assertEquals("en", row.get("language").getAsString());
        assertEquals("multi_media", row.get("group_type").getAsString());
        assertEquals("Adult", row.get("age_grade").getAsString());
    }
}
