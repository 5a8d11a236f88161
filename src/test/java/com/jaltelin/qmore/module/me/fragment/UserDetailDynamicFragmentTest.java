/*
 * Pages a friend's notes in UserDetailDynamicFragment, hosted in a bare FragmentActivity, against
 * a backend stub. Setup inserts eleven noteUser rows for user 1002, each with its own creation
 * time, then signs in as a different account. The test waits for a first page of ten items and
 * scrolls to the last of them. It then sends a nested scroll to the refresh layout to pull the
 * next page and waits for the larger count.
 */
package com.jaltelin.qmore.module.me.fragment;

import android.os.Looper;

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

import static org.robolectric.Shadows.shadowOf;

/** A friend's notes tab: the friend's notes only, a page at a time, the next page added below. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailDynamicFragmentTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        synchronized (backend.tables) {
            for (int i = 0; i < 11; i++) {
                JsonObject note = new JsonObject();
                note.addProperty("user_id", 1002);
                note.addProperty("content", "Note " + i);
                // The minute runs from 10 to 20, one value per note, so no two notes share a
                // creation time.
                note.addProperty("create_time", "2024-06-01 10:" + (10 + i) + ":00");
                backend.tables.insert("noteUser", note);
            }
        }
        SignedIn.as("13800000001", "123456");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void pagesTheFriendsNotes() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserDetailDynamicFragment fragment = new UserDetailDynamicFragment();
        fragment.setUserId("1002");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Backend.await(() -> fragment.recyclerViewFixed.getAdapter() != null && fragment.dynamicAdapter.getItemCount() == 10);
        // The list is scrolled to its tenth row and the looper drained, so the list sits at its
        // end before the pull.
        fragment.recyclerViewFixed.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // A dyUnconsumed of 200 reports scrolling left over past the list's bottom, which the
        // refresh layout takes as a load-more pull.
        fragment.smartRefreshLayout.onNestedScroll(fragment.recyclerViewFixed, 0, 0, 0, 200);
        // After the second page, the adapter count checked is 12 for the 11 notes.
        Backend.await(() -> fragment.dynamicAdapter.getItemCount() == 12);
    }
}
