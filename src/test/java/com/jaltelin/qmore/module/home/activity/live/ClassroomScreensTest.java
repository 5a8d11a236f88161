/*
 * Covers two screens against a test backend: LiveClassCommentActivity, where a student rates
 * course 17201, and UpdateLiveClassActivity, where the settings of messageGroup 17101 are saved.
 * rating signs in and waits for the course theme to load before any input. The rating tests then
 * check the stored masterComment row, or that no row was stored when the text is empty. settings
 * passes the stored group in the intent as a MessageGroupEntity. One test saves as the lecturer
 * and checks both the row and the result intent; the other saves as another user and expects a
 * refusal toast with the row unchanged.
 */
package com.jaltelin.qmore.module.home.activity.live;

import testing.Clicks;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassCommentActivity;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveClassActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.base.util.JsonUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The classroom screens: rating a finished course, and a class's settings saved by its lecturer. */
@RunWith(RobolectricTestRunner.class)
public class ClassroomScreensTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        // No one is signed in here; each helper signs in the user its test needs, and stop resets
        // it.
        backend = Backend.start();
    }

    @After
    public void stop() throws Exception {
        backend.stop();
        SignedIn.reset();
    }

    /**
     * Copies the table under its lock, so callers can size and index the list while requests may
     * still change the backend.
     */
    private List<JsonObject> rows(String table) {
        synchronized (backend.tables) {
            return new java.util.ArrayList<>(backend.tables.table(table));
        }
    }

    /**
     * A deep copy of group 17101, read fresh on each call so a check sees what the last save
     * stored.
     */
    private JsonObject group() {
        synchronized (backend.tables) {
            return backend.tables.find("messageGroup", 17101).deepCopy();
        }
    }

    private LiveClassCommentActivity rating() throws Exception {
        SignedIn.as("13800017002", "123456");
        Intent intent = new Intent().putExtra("course_id", "17201");
        LiveClassCommentActivity activity = Robolectric.buildActivity(LiveClassCommentActivity.class, intent).setup().get();
        // Waits until the theme view has any text, which shows the course details have loaded.
        Backend.await(() -> "Topic/Travel".equals(activity.tvTheme.getText().toString())
                || activity.tvTheme.getText().length() > 0);
        return activity;
    }

    @Test
    public void aStudentRatesAFinishedCourse() throws Exception {
        LiveClassCommentActivity activity = rating();
        activity.ratingBar.setRating(4);
        activity.etContent.setText("Clear and friendly");
        Clicks.click(activity.findViewById(R.id.act_live_class_comment_tv_commit));
        // Waits for both the stored row and the screen closing, so the last row read below is the
        // one just submitted.
        Backend.await(() -> !rows("masterComment").isEmpty() && activity.isFinishing());
        JsonObject comment = rows("masterComment").get(rows("masterComment").size() - 1);
        assertEquals("17201", comment.get("appointment_id").getAsString());
        assertEquals("Clear and friendly", comment.get("content").getAsString());
        // The star rating of 4 is stored as a number and compared within 0.01.
        assertEquals(4.0, comment.get("score").getAsDouble(), 0.01);
        // The test supplies only course_id, so the user and master ids checked here are filled in
        // by the app or the backend.
        assertEquals(17002, comment.get("user_id").getAsInt());
        assertEquals(17001, comment.get("master_id").getAsInt());
    }

    @Test
    public void aRatingWithoutTextIsNotSent() throws Exception {
        // Count before the attempt; an unchanged count shows nothing was sent.
        int before = rows("masterComment").size();
        LiveClassCommentActivity activity = rating();
        activity.ratingBar.setRating(5);
        Clicks.click(activity.findViewById(R.id.act_live_class_comment_tv_commit));
        ShadowLooper.idleMainLooper();
        // With no comment text, the screen shows the enter-comment prompt instead of submitting.
        assertEquals(activity.getString(R.string.tip_enter_comment), ShadowToast.getTextOfLatestToast());
        assertEquals(before, rows("masterComment").size());
        assertFalse(activity.isFinishing());
    }

    private UpdateLiveClassActivity settings(String login) throws Exception {
        SignedIn.as(login, "123456");
        MessageGroupEntity group = JsonUtils.fromJson(group().toString(), MessageGroupEntity.class);
        // The group travels under the key_message_group_entity extra, put there through
        // BaseActivity.putExtras.
        Intent intent = BaseActivity.putExtras(new Intent(), new ExtraEntity("key_message_group_entity", group));
        return Robolectric.buildActivity(UpdateLiveClassActivity.class, intent).setup().get();
    }

    @Test
    public void theLecturerRenamesTheClassAndPicksItsCrowd() throws Exception {
        UpdateLiveClassActivity activity = settings("13800017001");
        activity.etName.setText("Qiao evening class");
        Clicks.click(activity.findViewById(R.id.live_setting_ll_Crowd_oriented));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals("Teenagers", activity.tvCrowdOriented.getText().toString());
        Clicks.click(activity.findViewById(com.pelvelin.base_lib.R.id.customer_title_tv_right));
        // The screen finishing marks the save as done before the row is read back.
        Backend.await(activity::isFinishing);
        JsonObject saved = group();
        assertEquals("Qiao evening class", saved.get("group_name").getAsString());
        assertEquals("Teenagers", saved.get("age_grade").getAsString());
        // language_level was not edited, so this checks that the save kept the seeded value.
        assertEquals("Beginner", saved.get("language_level").getAsString());
        // The screen also returns the saved group as JSON in the data extra of its result intent.
        MessageGroupEntity answered = JsonUtils.fromJson(
                org.robolectric.Shadows.shadowOf(activity).getResultIntent().getStringExtra("data"), MessageGroupEntity.class);
        assertEquals("Qiao evening class", answered.getGroup_name());
        assertEquals("Teenagers", answered.getAge_grade());
    }

    @Test
    public void onlyTheLecturerMaySaveTheClass() throws Exception {
        UpdateLiveClassActivity activity = settings("13800017002");
        activity.etName.setText("Taken over");
        Clicks.click(activity.findViewById(com.pelvelin.base_lib.R.id.customer_title_tv_right));
        // Waits for any toast; here it is the refusal the screen shows from the backend's answer.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("only the class's owner may change it", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The stored name keeps its seeded value, so the refused save changed nothing.
        assertEquals("Qiao class", group().get("group_name").getAsString());
    }
}
