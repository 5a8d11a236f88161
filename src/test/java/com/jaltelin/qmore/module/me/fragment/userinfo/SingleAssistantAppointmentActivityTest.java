/*
 * Books a seat in an assistant's slot through SingleAssistantAppointmentActivity, against a stub
 * backend that holds one teacher, 5555, with a single teaching language. The slot comes in as a
 * JSON extra. The test waits for the language to load and checks that confirming without a topic
 * only shows a tip. It then hands back a topic from the picker, confirms again, and reads the
 * booking that the backend stored after the rows already there.
 */
package com.jaltelin.qmore.module.me.fragment.userinfo;

import testing.Clicks;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.topic.TopicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.base.lib.util.ClickUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking a place in an assistant's one-to-one slot: the teacher's only language taken, a topic required and chosen. */
@RunWith(RobolectricTestRunner.class)
public class SingleAssistantAppointmentActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        synchronized (backend.tables) {
            JsonObject master = new JsonObject();
            master.addProperty("user_id", 5555);
            master.addProperty("type", "mother_tongue");
            master.addProperty("teach_language", "es");
            backend.tables.insert("masterInfo", master);
        }
        // The sign-in is done in setup, after the teacher row exists.
        SignedIn.as("13800000001", "123456");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Every click goes through here: idling the main looper first finishes pending work. Setting
     * ClickUtils.lastClickTime to 0 clears the previous click's time, so two clicks close together
     * are not compared with each other.
     */
    private void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        ClickUtils.lastClickTime = 0;
        Clicks.click(activity.findViewById(id));
    }

    @Test
    public void booksTheSlotOnATopic() throws Exception {
        // The slot names teacher 5555, the row seeded in setup, and carries the nickname the
        // header must show.
        Intent intent = new Intent().putExtra("assistantCourseEntity", "{\"id\":\"77\",\"master_id\":5555,\"connect_peoplenum\":1,"
                + "\"start_time\":\"2030-01-02 10:00:00\",\"end_time\":\"2030-01-02 10:30:00\",\"offset\":8.0,"
                + "\"map\":{\"userinfo\":{\"nick_name\":\"Sara\"}}}");
        SingleAssistantAppointmentActivity activity = Robolectric.buildActivity(SingleAssistantAppointmentActivity.class, intent).setup().get();
        assertEquals("Sara", activity.tvTeacherName.getText().toString());
        // The slot JSON has no language, so "es" can only come from the backend's masterInfo row.
        Backend.await(() -> "es".equals(activity.assistantEntity.getLanguage()));

        click(activity, R.id.single_assistant_appoinntment_tv_sure);
        // Confirming before a topic is chosen shows the theme_tip toast and books nothing.
        assertEquals(activity.getString(R.string.theme_tip), ShadowToast.getTextOfLatestToast());

        click(activity, R.id.single_assistant_appoinntment_ll_theme);
        Intent topicPicker = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), topicPicker.getComponent().getClassName());
        // Returns a topic as JSON with RESULT_OK, the way the picker's result arrives.
        shadowOf(activity).receiveResult(topicPicker, Activity.RESULT_OK,
                new Intent().putExtra("topic", "{\"type\":\"topic_exchange\",\"content\":\"Food\"}"));

        List<JsonObject> bookings = backend.tables.table("userAppointment");
        // The size before confirming is the index the new booking takes, read once the activity
        // finishes.
        int before = bookings.size();
        click(activity, R.id.single_assistant_appoinntment_tv_sure);
        Backend.await(activity::isFinishing);
        JsonObject booking = bookings.get(before);
        // The stored title is Topic/Food, built from the chosen topic's content.
        assertEquals("Topic/Food", booking.get("title").getAsString());
        assertEquals("es", booking.get("language").getAsString());
        assertEquals("mother_tongue", booking.get("master_type").getAsString());
        // appointment_id ties the booking to slot 77 from the extra.
        assertEquals("77", booking.get("appointment_id").getAsString());
        assertEquals(2, booking.get("status").getAsInt());
        // After the result, tvTheme keeps showing the chosen topic.
        assertTrue(activity.tvTheme.getText().toString().endsWith("/Food"));
    }
}
