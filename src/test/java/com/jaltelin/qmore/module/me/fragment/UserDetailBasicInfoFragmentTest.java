/*
 * Shows a friend's basic information tab for user 3001 in a bare FragmentActivity, against a
 * backend stub signed in as a fixed account. Setup adds an album row for that user whose photo
 * field holds two image addresses joined by a comma. The test waits until the country text and the
 * album list's adapter are both in place. It then checks the hometown, that the album lists two
 * photos from that comma-joined field, and the authentication text.
 */
package com.jaltelin.qmore.module.me.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;

/** A friend's basic information tab: the profile's fields and the album's photos. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailBasicInfoFragmentTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
        // The row is inserted while holding the tables' lock, as the stub may read those tables
        // from its own thread.
        synchronized (backend.tables) {
            JsonObject album = new JsonObject();
            album.addProperty("user_id", 3001);
            album.addProperty("photo", "http://127.0.0.1:8765/img/a.png,http://127.0.0.1:8765/img/b.png");
            backend.tables.insert("userAlbum", album);
        }
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void showsTheFriendsProfileAndAlbum() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserDetailBasicInfoFragment fragment = new UserDetailBasicInfoFragment();
        // The id is set before commitNow, which creates and attaches the fragment at once.
        fragment.setUserId(3001);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Backend.await(() -> "Canada".contentEquals(fragment.tvCountry.getText())
                && fragment.recyclerViewFixed.getAdapter() != null);
        assertEquals("Toronto", fragment.tvhometown.getText().toString());
        assertEquals(2, fragment.recyclerViewFixed.getAdapter().getItemCount());
        assertEquals(fragment.getString(com.jaltelin.qmore.R.string.no_authentication), fragment.tvOverseas_auth.getText().toString());
    }
}
