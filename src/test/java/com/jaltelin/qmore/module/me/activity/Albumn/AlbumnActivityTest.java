/*
 * Tests AlbumnActivity's photo grid and upload. start seeds one userAlbum row whose photo field
 * holds two urls joined by commas, signs in, and grants the camera and storage permissions. The
 * test opens the screen and waits for two grid items. It then opens the select dialog's picker and
 * returns a small file as the picker's result. Finally it waits until both the grid and the stored
 * comma list have three entries.
 */
package com.jaltelin.qmore.module.me.activity.Albumn;

import testing.Clicks;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import app.base.util.JsonUtils;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My album: the stored photos in a grid, and a picked picture uploaded and added to them. */
@RunWith(RobolectricTestRunner.class)
public class AlbumnActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800003001", "123456");
        // Holds the tables' lock during the insert so it does not interleave with any other user
        // of the same tables object.
        synchronized (backend.tables) {
            JsonObject album = new JsonObject();
            album.addProperty("user_id", 3001);
            album.addProperty("photo", "http://127.0.0.1:8765/img/a.png,http://127.0.0.1:8765/img/b.png");
            backend.tables.insert("userAlbum", album);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aPickedPictureIsUploadedAndAddedToTheAlbum() throws Exception {
        AlbumnActivity activity = Robolectric.buildActivity(AlbumnActivity.class).setup().get();
        Backend.await(() -> activity.adapter != null && activity.adapter.getItemCount() == 2);

        // The title bar's right text opens JsonUtils.selectDialog. Its select_pick entry starts
        // the picker for a result.
        Clicks.click(activity.titleBar.tvRightTitle);
        Clicks.click(JsonUtils.selectDialog.findViewById(R.id.select_pick));
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picture = new File(activity.getCacheDir(), "holiday.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Returns the file's uri as the picker's result data, which the screen then uploads.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // Both must hold before reading: the grid shows three items and the stored list splits
        // into three urls.
        Backend.await(() -> activity.adapter.getItemCount() == 3
                && SignedIn.rows(backend, "userAlbum").get(0).get("photo").getAsString().split(",").length == 3);
        String photos = SignedIn.rows(backend, "userAlbum").get(0).get("photo").getAsString();
        String[] urls = photos.split(",");
        assertEquals(3, urls.length);
        // The earlier urls keep their order and the uploaded picture's url is appended last,
        // ending in ".png".
        assertEquals("http://127.0.0.1:8765/img/b.png", urls[1]);
        assertTrue(urls[2].endsWith(".png"));
    }
}
