/*
 * Opens the teacher editing screen with one teacher profile passed as JSON, edits it and commits.
 * It then reads the teacher's stored profiles back from the stub backend. PROFILE is a template
 * whose %s takes one extra field, which gives or withholds the language video. The tests cover a
 * saved edit with a new certification photo on both profiles, a commit refused for lack of a
 * video, and new teaching languages that keep the video.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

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

import java.util.Collections;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A mechanism edits a settled teacher (the teacher list's edit button hands the teacher over). */
@RunWith(RobolectricTestRunner.class)
public class MechanismModifyTeacherSettledInfoActivityTest {

    /**
     * The %s sits right after the last field, so any text put in must start with a comma; an empty
     * string gives a profile without a language video.
     */
    private static final String PROFILE = "{\"user_id\":19002,\"mechanism_id\":\"19101\",\"type\":\"live_lecturer\",\"full_name\":\"Paul Martin\","
            + "\"photo\":\"http://127.0.0.1:8765/img/u19002.png\",\"sex\":1,\"master_age\":35,\"nhom_address\":\"Guangzhou\",\"mobile\":\"13900019002\","
            + "\"teach_language\":\"fr\",\"relevant_information\":\"http://127.0.0.1:8765/img/cert19002.png\"%s}";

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

    private static MechanismModifyTeacherSettledInfoActivity open(String profile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MechanismModifyTeacherSettledInfoActivity.class)
                .putExtra("data", "{\"user_id\":\"19002\",\"map\":{\"masterInfoEntities1\":[" + profile + "]}}");
        return Robolectric.buildActivity(MechanismModifyTeacherSettledInfoActivity.class, intent).setup().get();
    }

    private JsonObject profile(int id) {
        synchronized (backend.tables) {
            return backend.tables.find("masterInfo", id).deepCopy();
        }
    }

    @Test
    public void theEditedTeacherIsSavedOnAllItsProfiles() throws Exception {
        MechanismModifyTeacherSettledInfoActivity edit = open(String.format(PROFILE, ",\"teach_language_url\":\"http://127.0.0.1:8765/video/v19002.mp4\""));
        // Granted before the tap so that the photo flow isn't stopped by a permission prompt.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Clicks.click(edit.findViewById(R.id.activity_mechanism_modify_teacher_settledinfo_ll_Relevant_material_certification));
        // Taking a photo leaves the certification list holding just the new photo.
        assertEquals(Collections.singletonList(Clicks.takePhoto(edit)), MechanismModifyTeacherSettledInfoActivity.getPhotoListAdapter(edit).getData());
        edit.etAge.setText("36");
        Clicks.click(edit.findViewById(R.id.activity_mechanism_modify_teacher_settledinfo_tv_commit));
        Backend.await(edit::isFinishing);
        // 19201 and 19202 are the teacher's two profile rows, and each must get the same edits.
        for (int id : new int[]{19201, 19202}) {
            assertEquals("36", profile(id).get("master_age").getAsString());
            assertEquals("http://127.0.0.1:8765/video/v19002.mp4", profile(id).get("teach_language_url").getAsString());
            // The certification URL must point at the stub's upload path, which shows the new
            // photo was uploaded rather than the old URL kept.
            assertTrue(profile(id).get("relevant_information").getAsString().matches("http://127\\.0\\.0\\.1:8765/upload/[^,]+"));
        }
    }

    @Test
    public void aTeacherWithoutALanguageVideoIsNotSaved() throws Exception {
        MechanismModifyTeacherSettledInfoActivity edit = open(String.format(PROFILE, ""));
        edit.etAge.setText("36");
        // A plain performClick is enough because the check happens before anything is sent, so the
        // toast is there at once.
        edit.findViewById(R.id.activity_mechanism_modify_teacher_settledinfo_tv_commit).performClick();
        assertEquals(edit.getString(R.string.Please_upload_teaching_language_video), ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        // The row keeps 35 rather than the 36 typed, so nothing was saved.
        assertEquals(35, profile(19201).get("master_age").getAsInt());
    }

    /** Teaching languages picked anew: the teacher's language video is still what is sent as its video. */
    @Test
    public void newTeachingLanguagesKeepTheTeachersVideo() throws Exception {
        MechanismModifyTeacherSettledInfoActivity edit = open(String.format(PROFILE, ",\"teach_language_url\":\"http://127.0.0.1:8765/video/v19002.mp4\""));
        // Tapping the language row starts a picker for a result; below, that request is answered
        // with the chosen languages as JSON.
        Intent languages = Clicks.tapForResult(edit, edit.findViewById(R.id.activity_mechanism_modify_teacher_settledinfo_ll_Teaching_language));
        shadowOf(edit).receiveResult(languages, Activity.RESULT_OK, new Intent().putExtra("language", "[{\"code\":\"es\",\"value\":\"Spanish\"}]"));
        Clicks.click(edit.findViewById(R.id.activity_mechanism_modify_teacher_settledinfo_tv_commit));
        Backend.await(edit::isFinishing);
        assertEquals("es", profile(19201).get("teach_language").getAsString());
        // The video URL from the profile passed in survives the change of languages.
        assertEquals("http://127.0.0.1:8765/video/v19002.mp4", profile(19201).get("teach_language_url").getAsString());
    }
}
