/*
 * Robolectric tests of the private tutor's form against a stub backend, signed in as 13800000001.
 * The form takes its mode from static fields. edit() sets modifyMode, userId and mechanismId and
 * passes the stored tutor as JSON under key_master_info. Teardown clears modifyMode and userId,
 * because statics outlive each activity and would carry edit mode into later tests. Saved profiles
 * are read back from the masterInfo row with id 5105.
 */
package com.jaltelin.qmore.module.me.activity.indentifycenter;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The private tutor's form: an edited profile saved over the stored one; a form under review or without avatar not sent. */
@RunWith(RobolectricTestRunner.class)
public class SettlePrivateAssistantTeacherActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        SettlePrivateAssistantTeacherActivity.modifyMode = false;
        SettlePrivateAssistantTeacherActivity.userId = null;
        backend.stop();
    }

    /** The form opened to edit tutor 5105 (user 5005 of mechanism 5401), who teaches these languages with these videos. */
    private static SettlePrivateAssistantTeacherActivity edit(String languages, String videos) {
        // The statics are set before the activity is built, because setup() runs its creation,
        // which reads them.
        SettlePrivateAssistantTeacherActivity.modifyMode = true;
        SettlePrivateAssistantTeacherActivity.userId = "5005";
        SettlePrivateAssistantTeacherActivity.mechanismId = "5401";
        // teach_language and teach_language_url are spliced in from the arguments, languages split
        // by a slash and videos by a comma in the same order, so "pt/en" pairs with two URLs, pt
        // first.
        String tutor = "{\"id\":5105,\"user_id\":5005,\"status\":2,\"full_name\":\"Ana Costa\",\"photo\":\"http://127.0.0.1:8765/img/m5105.png\","
                + "\"sex\":2,\"master_age\":30,\"nhom_address\":\"Shenzhen\",\"mobile\":\"13800005005\",\"service_type\":\"2\",\"serve_range\":\"10\","
                + "\"charging_standard\":90,\"charging_standard_offline\":150,\"minimum_pay\":\"1\",\"serve_people\":\"Adult\",\"language_level\":\"Intermediate\","
                + "\"max_student_count\":3,\"teach_language\":\"" + languages + "\",\"teach_language_url\":\"" + videos + "\",\"introduction\":\"Portuguese tutor\","
                + "\"introduction_cover\":\"http://127.0.0.1:8765/img/i.png\",\"relevant_information\":\"http://127.0.0.1:8765/img/cert5105.png\","
                + "\"latitude\":\"22.5431\",\"longitude\":\"114.0579\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlePrivateAssistantTeacherActivity.class).putExtra("key_master_info", tutor);
        return Robolectric.buildActivity(SettlePrivateAssistantTeacherActivity.class, intent).setup().get();
    }

    @Test
    public void anEditedProfileIsSavedOverTheStoredOne() throws Exception {
        SettlePrivateAssistantTeacherActivity form = edit("pt", "http://127.0.0.1:8765/v/pt.mp4");
        // In edit mode the commit button reads update_info rather than a first-submission label.
        assertEquals(form.getString(R.string.update_info), form.tvCommit.getText().toString());
        form.etName.setText("Ana Maria Costa");
        Clicks.click(form.tvCommit);
        Backend.await(form::isFinishing);
        // The row is picked by id 5105, not by position, because the table may hold other tutors.
        JsonObject row = SignedIn.rows(backend, "masterInfo").stream().filter(r -> r.get("id").getAsInt() == 5105).findFirst().get();
        assertEquals("Ana Maria Costa", row.get("full_name").getAsString());
        // Fields the edit did not touch, the video URL and the service type, are sent unchanged.
        assertEquals("http://127.0.0.1:8765/v/pt.mp4", row.get("teach_language_url").getAsString());
        assertEquals("2", row.get("service_type").getAsString());
    }

    @Test
    public void aVideoRecordedAgainForTheFirstLanguageKeepsItsPlace() throws Exception {
        SettlePrivateAssistantTeacherActivity form = edit("pt/en", "http://127.0.0.1:8765/v/pt.mp4,http://127.0.0.1:8765/v/en.mp4");
        // The list is measured and laid out at a fixed size so that it creates its view holders;
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        form.rvTeachLanguage.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        form.rvTeachLanguage.layout(0, 0, 1080, 2000);
        // The permissions are granted only in this test, since only this test drives a capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Row 0 holds pt, the first language; its video button is clicked and Clicks.takePhoto is
        // run on the form before committing.
        Clicks.click(form.rvTeachLanguage.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.act_personal_teach_iv_introduce_video));
        Clicks.takePhoto(form);
        Clicks.tap(form.tvCommit);
        Backend.await(form::isFinishing);
        JsonObject row = SignedIn.rows(backend, "masterInfo").stream().filter(r -> r.get("id").getAsInt() == 5105).findFirst().get();
        // Split on commas, index 0 must differ from the old pt video and index 1 must still be the
        // en one, so the new recording took pt's place rather than being added to the end.
        String[] videos = row.get("teach_language_url").getAsString().split(",");
        assertEquals(2, videos.length);
        assertNotEquals("http://127.0.0.1:8765/v/pt.mp4", videos[0]);
        assertEquals("http://127.0.0.1:8765/v/en.mp4", videos[1]);
    }

    @Test
    public void aFormUnderReviewOrWithoutAvatarIsNotSent() throws Exception {
        // In this form, status 1 is the state the test expects to block sending with the waiting
        // toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlePrivateAssistantTeacherActivity.class)
                .putExtra("key_master_info", "{\"id\":5105,\"status\":1,\"latitude\":\"0\",\"longitude\":\"0\"}");
        SettlePrivateAssistantTeacherActivity waiting = Robolectric.buildActivity(SettlePrivateAssistantTeacherActivity.class, intent).setup().get();
        Clicks.click(waiting.tvCommit);
        assertEquals(waiting.getString(R.string.Waiting_for_Review), ShadowToast.getTextOfLatestToast());

        // A blank form with no extra stops at its first check, the avatar.
        SettlePrivateAssistantTeacherActivity blank = Robolectric.buildActivity(SettlePrivateAssistantTeacherActivity.class).setup().get();
        Clicks.click(blank.tvCommit);
        assertEquals(blank.getString(R.string.Please_upload_your_Avatar), ShadowToast.getTextOfLatestToast());
    }
}
