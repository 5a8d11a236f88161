/*
 * Plays a bought recorded course from an order copied out of the stub backend's tables, with its
 * price entry joined in. The test expects two lessons and the one named by the order's title
 * playing. It then taps the first lesson, expects its video at once, and polls until the backend's
 * stored title for that order turns into the new lesson's name. Every table read holds the tables'
 * lock and copies what it hands out.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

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
import static org.robolectric.Shadows.shadowOf;

/** A recorded course bought: its lessons, the one last watched played again, another lesson picked and remembered. */
@RunWith(RobolectricTestRunner.class)
public class RecordingCoursePlayerActivityTest {

    /**
     * The stub backend serves lesson videos under this base; each expected player URL is this base
     * plus the lesson's file name.
     */
    private static final String LESSONS = "http://127.0.0.1:8765/upload/";

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800014001", "123456");
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Reads order 14601's title as stored in the backend; after a lesson is picked it should
     * change to that lesson's name.
     */
    private String watched() {
        synchronized (backend.tables) {
            return backend.tables.find("rechargerecord", 14601).get("title").getAsString();
        }
    }

    @Test
    public void theLessonLastWatchedPlaysAndAnotherIsRemembered() throws Exception {
        JsonObject order;
        synchronized (backend.tables) {
            // Deep-copied, so the title set below goes only into the intent, not into the stored
            // order that watched() reads.
            order = backend.tables.find("rechargerecord", 14601).deepCopy();
            order.getAsJsonObject("map").add("masterSetPriceEntity", backend.tables.find("masterSetPrice", 14501)); // as the list of orders bought joins it
        }
        // The title picks the lesson to resume: with "Shopping" the player is expected to start on
        // shopping.mp4.
        order.addProperty("title", "Shopping");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordingCoursePlayerActivity.class)
                .putExtra("data", order.toString());
        RecordingCoursePlayerActivity activity = Robolectric.buildActivity(RecordingCoursePlayerActivity.class, intent).setup().get();
        assertEquals(2, activity.syllabusList.size());
        assertEquals(LESSONS + "shopping.mp4", activity.niceVideoPlayer.url);

        // Row 0 is the other lesson. The player's URL changes at once, but the stored title
        // changes only through a backend call, hence the await.
        SignedIn.clickItem(activity.recyclerViewFixed, 0);
        assertEquals(LESSONS + "greetings.mp4", activity.niceVideoPlayer.url);
        Backend.await(() -> "Greetings".equals(watched()));
    }
}
