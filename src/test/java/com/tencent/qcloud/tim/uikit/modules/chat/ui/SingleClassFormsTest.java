/*
 * Drives the two forms that close a one-to-one class through Robolectric against a BackendServer,
 * and checks the row each form stores. Both tests pass the same class JSON as an extra after user
 * 7 is saved as signed in. Each then submits the form, waits for the screen to finish and reads
 * the backend table that form wrote to.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import testing.Clicks;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The forms that close a one-to-one class: the student's evaluation and the teacher's summary. */
@RunWith(RobolectricTestRunner.class)
public class SingleClassFormsTest {

    /**
     * The class carries two ids, 31 and 12. The evaluation is expected to store appointment_id 12,
     * while the summary stores the id 31 as its appointment_id, so the asserts show which field
     * each form reads.
     */
    private static final String CLASS = "{\"id\":\"31\",\"appointment_id\":\"12\",\"master_id\":3,"
            + "\"master_type\":\"major\",\"language\":\"English\"}";

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        // A fresh backend is started for each test and paired with stop() in the teardown. User 7
        // is then saved as signed in, which is where the evaluation row's user_id 7 comes from.
        backend = Backend.start();
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-7";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.setUser_id(7);
        UserManager.saveLoginResult(login);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void anEvaluationIsSentWithItsScore() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleClassEvaluateActivity.class)
                .putExtra(SingleClassEvaluateActivity.KEY_DATA, CLASS)
                .putExtra(SingleClassEvaluateActivity.KEY_ORDER_ID, "o-5");
        SingleClassEvaluateActivity activity = Robolectric.buildActivity(SingleClassEvaluateActivity.class, intent).setup().get();
        assertEquals("English", activity.tvLanguage.getText().toString());
        activity.ratingBar.setRating(4);
        activity.etContent.setText("Clear and patient");
        Clicks.click(activity.tvCommit);
        // Waits until the activity finishes, which the asserts take as the sign that the request
        // was stored; reading the table before that could find it empty.
        Backend.await(activity::isFinishing);

        List<JsonObject> rows = backend.tables.table("masterComment");
        assertEquals(1, rows.size());
        JsonObject row = rows.get(0);
        assertEquals("12", row.get("appointment_id").getAsString());
        // The rating bar's 4 stars arrive as the number 4.0, compared with no tolerance.
        assertEquals(4.0, row.get("score").getAsDouble(), 0);
        assertEquals(7, row.get("user_id").getAsInt());
        assertEquals("o-5", row.get("order_id").getAsString());
        assertEquals("Clear and patient", row.get("content").getAsString());
    }

    @Test
    public void aSummaryIsSentForTheAppointment() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleClassSummaryActivity.class)
                .putExtra(SingleClassSummaryActivity.KEY_DATA, CLASS);
        SingleClassSummaryActivity activity = Robolectric.buildActivity(SingleClassSummaryActivity.class, intent).setup().get();
        activity.etContentPoint.setText("Past tense");
        activity.etKey_words.setText("went, saw");
        Clicks.click(activity.tvSure);
        Backend.await(activity::isFinishing);

        List<JsonObject> summaries = backend.tables.table("masterSummary");
        // Takes the newest row rather than assuming the table held nothing before.
        JsonObject row = summaries.get(summaries.size() - 1);
        assertEquals("31", row.get("appointment_id").getAsString());
        assertEquals(3, row.get("master_id").getAsInt());
        assertEquals("went, saw", row.get("word").getAsString());
        // The untouched grammar field is still stored, as an empty string rather than left out.
        assertTrue(row.get("grammar").getAsString().isEmpty());
    }
}
