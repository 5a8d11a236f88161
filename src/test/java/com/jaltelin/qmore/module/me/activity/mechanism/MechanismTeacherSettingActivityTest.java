/*
 * Opens the class's teacher setting screen with the class passed as JSON under "date". The test
 * goes through the teacher picker: it builds the started list screen by hand, chooses its first
 * teacher and hands the list's result back. It then commits and waits until the stub backend's
 * class row carries the picked teacher's id.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.app.Activity;
import android.content.Intent;

import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A class of the timetable given a teacher picked from the mechanism's teacher list. */
@RunWith(RobolectricTestRunner.class)
public class MechanismTeacherSettingActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void picksATeacherFromTheListAndSavesItOnTheClass() throws Exception {
        SignedIn.as("13900019001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MechanismTeacherSettingActivity.class)
                .putExtra("date", "{\"id\":\"19401\",\"title\":\"French for beginners\"}");
        MechanismTeacherSettingActivity setting = Robolectric.buildActivity(MechanismTeacherSettingActivity.class, intent).setup().get();
        assertEquals("French for beginners", setting.tvTitle.getText().toString());
        Clicks.click(setting.findViewById(R.id.activity_mechanism_teacher_setting_ll_teacher));
        ShadowActivity.IntentForResult pick = shadowOf(setting).getNextStartedActivityForResult();
        // Robolectric records the request but doesn't launch the list, so the list is built from
        // the intent the setting screen asked with.
        TeacherMechanismListActivity list = Robolectric.buildActivity(TeacherMechanismListActivity.class, pick.intent).setup().get();
        Backend.await(() -> list.adapter != null && list.adapter.getItemCount() > 0);
        SignedIn.clickItem(list.recyclerViewFixed, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The list's own result intent is delivered to the setting screen as the answer to its
        // request.
        shadowOf(setting).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("Paul Martin", setting.tvTeacher.getText().toString());
        Clicks.click(setting.findViewById(R.id.activity_mechanism_teacher_setting_tv_commit));
        // Polls until the commit has reached the stored class row.
        Backend.await(() -> "19002".equals(master(backend)));
    }

    private static String master(BackendServer backend) {
        synchronized (backend.tables) {
            com.google.gson.JsonElement id = backend.tables.find("masterAppointment", 19401).get("master_id");
            // A missing master_id gives null instead of throwing, so the wait goes on polling
            // until the commit lands.
            return id == null ? null : id.getAsString();
        }
    }
}
