/*
 * A Robolectric test edits course 19401 of mechanism 19101 against the stub backend. It waits for
 * the form to fill from the backend and checks that an empty syllabus is refused. It then picks a
 * lecturer by feeding the picker's result back, attaches a photo, commits, and polls the stub's
 * masterAppointment row until the new title appears.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing a course on sale: the form filled from the course, a field left empty, and the change kept. */
@RunWith(RobolectricTestRunner.class)
public class UpdateMechanismCourseOnSaleActivityTest {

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
    public void savesTheEditedCourse() throws Exception {
        SignedIn.as("13900019001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateMechanismCourseOnSaleActivity.class)
                .putExtra("id", "19401").putExtra("mechanism_id", "19101");
        UpdateMechanismCourseOnSaleActivity editing = Robolectric.buildActivity(UpdateMechanismCourseOnSaleActivity.class, intent).setup().get();
        // The title is empty until the course arrives from the backend, so a non-empty title shows
        // that the load is done.
        Backend.await(() -> editing.etTitle.getText().length() > 0);
        assertEquals("French for beginners", editing.etTitle.getText().toString());
        editing.etSchool_syllabus.setText("");
        // With the syllabus emptied, commit only shows a toast; the later check on the saved
        // syllabus shows that no save took place here.
        Clicks.click(editing.findViewById(R.id.activity_update_mechanism_course_onsale_tv_commit));
        assertEquals(editing.getString(R.string.Please_input_syllabus), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife lets the next click through
        editing.etSchool_syllabus.setText("Greetings and numbers.");
        editing.etTitle.setText("French for adults");
        // The tap starts the lecturer picker; the test answers with RESULT_OK and item_data whose
        // map.masterInfoEntities1[0] is user 19003, which is the master_id checked at the end.
        Clicks.click(editing.findViewById(R.id.activity_update_mechanism_course_onsale_ll_lecturer));
        shadowOf(editing).receiveResult(shadowOf(editing).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("item_data",
                "{\"map\":{\"masterInfoEntities1\":[{\"user_id\":19003,\"full_name\":\"Sara Lopez\"}]}}"));
        shadowOf(Looper.getMainLooper()).idle();
        // The permissions are granted before the picture tap so that tap goes straight to taking a
        // photo instead of asking for permission.
        shadowOf(editing.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Clicks.click(editing.findViewById(R.id.activity_update_mechanism_course_onsale_ll_Picture_introduction));
        // The picture list must hold exactly the one item that Clicks.takePhoto gives back for
        // this activity.
        assertEquals(Collections.singletonList(Clicks.takePhoto(editing)), editing.pictureIntroList);
        Clicks.click(editing.findViewById(R.id.activity_update_mechanism_course_onsale_tv_commit));
        // Polls under the lock until the title changes; the later asserts read the same row once
        // it has been saved.
        Backend.await(() -> {
            synchronized (backend.tables) {
                return "French for adults".equals(backend.tables.find("masterAppointment", 19401).get("title").getAsString());
            }
        });
        assertEquals("Greetings and numbers.", backend.tables.find("masterAppointment", 19401).get("teach_program").getAsString());
        assertEquals(19003, backend.tables.find("masterAppointment", 19401).get("master_id").getAsInt());
        // A single URL under the stub's upload path with no comma in it, meaning exactly one
        // picture was uploaded and stored as the cover.
        assertTrue(backend.tables.find("masterAppointment", 19401).get("introduction_cover").getAsString().matches("http://127\\.0\\.0\\.1:8765/upload/[^,]+"));
    }
}
