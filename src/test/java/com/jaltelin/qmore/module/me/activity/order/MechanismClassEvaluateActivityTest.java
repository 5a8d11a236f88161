/*
 * A Robolectric test evaluates an institution's course from order 743. It starts the backend,
 * signs in through VipMemberPayActivityTest.signIn, and opens the screen with the order's JSON. It
 * sets a score of 4 and a text, commits, waits for the screen to finish, and checks the single
 * masterComment row and the order's isComment flag.
 */
package com.jaltelin.qmore.module.me.activity.order;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Evaluating an institution's course from its order: the score, the text, and the order marked commented. */
@RunWith(RobolectricTestRunner.class)
public class MechanismClassEvaluateActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        // Queued main-looper work is run before the backend stops; backend is set inside the test,
        // so stop needs the test to have started it.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void theEvaluationIsKeptAndTheOrderMarkedCommented() throws Exception {
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        // order is the live table row, so its map read at the end shows the change the backend
        // made after the commit.
        JsonObject order = backend.tables.find("rechargerecord", 743);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MechanismClassEvaluateActivity.class)
                .putExtra("data", order.toString());
        MechanismClassEvaluateActivity activity = Robolectric.buildActivity(MechanismClassEvaluateActivity.class, intent).setup().get();
        assertEquals("Lingua School", activity.nameView.getText().toString());
        assertEquals(activity.getString(R.string.Set_course), activity.typeView.getText().toString());

        activity.ratingBar.setRating(4f);
        // The listener is called directly with fromUser true, so the activity handles the change
        // as a user's rating.
        activity.ratingBar.getOnRatingBarChangeListener().onRatingChanged(activity.ratingBar, 4f, true);
        // The score text is the float rating, so 4f is shown as "4.0".
        assertEquals("4.0", activity.scoreView.getText().toString());
        activity.contentEdit.setText("Clear and patient");
        Clicks.click(activity.commitView);

        // comments is the table's own list, taken before the commit, and it gains the new row when
        // the backend inserts it.
        List<JsonObject> comments = backend.tables.table("masterComment");
        Backend.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, comments.size());
        assertEquals("Clear and patient", comments.get(0).get("content").getAsString());
        assertEquals(4.0, comments.get(0).get("score").getAsDouble(), 0);
        // group_id 771 is copied from the order row into the comment.
        assertEquals("771", comments.get(0).get("group_id").getAsString());
        assertTrue(order.getAsJsonObject("map").get("isComment").getAsBoolean());
    }
}
