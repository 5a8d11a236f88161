/*
 * Tests posting a note while signed in as user 1001 through the stub backend. The tests cover the
 * agreement link, the text, the tag and visibility, a photo taken and uploaded, and the refusal to
 * send an empty note. Each check reads the newest noteUser row in the stub after the activity
 * finishes.
 */
package com.jaltelin.qmore.module.dynamic.activity;

import testing.Clicks;

import android.Manifest;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.base.util.user.UserManager;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting a note: its text, the category tag picked and whether everyone sees it. */
@RunWith(RobolectricTestRunner.class)
public class NoteInfoInsertActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        SignedIn.reset();
        backend = Backend.start();
        // Signs in directly through UserManager with a token and user id 1001, which the saved
        // note must carry.
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-1001";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.user_id = 1001;
        UserManager.saveLoginResult(login);
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void postsTheNoteWithItsTagAndVisibility() throws Exception {
        NoteInfoInsertActivity activity = Robolectric.buildActivity(NoteInfoInsertActivity.class).setup().get();
        Clicks.click(activity.findViewById(R.id.noteinfo_insert_tv_share_xieyi));
        // The agreement link opens a web page whose url extra points at the stub host.
        assertEquals("http://127.0.0.1:8765/app/#/Buystudycard", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        activity.etContent.setText("Rain over the school");
        // The tag at index 2 must be saved as "Funny"; checking the switch must save visibility 1.
        Clicks.click(activity.tagFlowLayout.getChildAt(2));
        activity.aSwitch.setChecked(true);
        // The right title text is the send action; the activity finishes only after the note is
        // saved.
        Clicks.click(activity.customerTitle.getTxtRight());
        Backend.await(activity::isFinishing);
        List<JsonObject> notes = SignedIn.rows(backend, "noteUser");
        // The newest row is last in the table.
        JsonObject note = notes.get(notes.size() - 1);
        assertEquals("Rain over the school", note.get("content").getAsString());
        assertEquals("Funny", note.get("classfiy").getAsString());
        assertEquals(1, note.get("visibility").getAsInt());
        assertEquals(1001, note.get("user_id").getAsInt());
        // Without photos the picture field is saved as an empty string.
        assertEquals("", note.get("picts").getAsString());
    }

    @Test
    public void aPhotoTakenJoinsTheNotesPicturesAndIsSent() throws Exception {
        // Camera and storage permissions are granted so the photo path is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        NoteInfoInsertActivity activity = Robolectric.buildActivity(NoteInfoInsertActivity.class).setup().get();
        // Item 0 is the "upload" placeholder; tapping it takes a photo, whose path is appended
        // after the placeholder.
        SignedIn.clickItem(activity.rvImgs, 0);
        assertEquals(Arrays.asList("upload", Clicks.takePhoto(activity)), activity.getImageList());
        activity.etContent.setText("The board after class");
        Clicks.click(activity.customerTitle.getTxtRight());
        Backend.await(activity::isFinishing);
        List<JsonObject> notes = SignedIn.rows(backend, "noteUser");
        // The saved picture address points at the stub, so the photo was uploaded before the note
        // was saved.
        assertTrue(notes.get(notes.size() - 1).get("picts").getAsString().startsWith("http://127.0.0.1:8765/"));
    }

    @Test
    public void anEmptyNoteIsNotSent() throws Exception {
        NoteInfoInsertActivity activity = Robolectric.buildActivity(NoteInfoInsertActivity.class).setup().get();
        int before = SignedIn.rows(backend, "noteUser").size();
        // Sending with no text must show the prompt toast, keep the activity open, add no row and
        // leave the placeholder in the image list.
        Clicks.click(activity.customerTitle.getTxtRight());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_enter_note_content), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, SignedIn.rows(backend, "noteUser").size());
        assertTrue(activity.getImageList().contains("upload"));
    }
}
