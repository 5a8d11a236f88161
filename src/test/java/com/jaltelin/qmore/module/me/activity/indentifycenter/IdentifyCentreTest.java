/*
 * Robolectric tests of the identity centre and the real name form against a stub backend, all
 * signed in as account 13800001102. The centre test loads the list, clicks its first row and
 * builds the form from the intent the centre started for result, so the form opens on the refused
 * record. The other two tests build the form directly, once blank and once with a "data" extra
 * holding a record under review. Results are read from the userIdentity rows, and teardown idles
 * the main looper before stopping the backend.
 */
package com.jaltelin.qmore.module.me.activity.indentifycenter;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The identity centre: the user's identities with their review state, a real name sent first and the refused one sent again. */
@RunWith(RobolectricTestRunner.class)
public class IdentifyCentreTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800001102", "123456");
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void theRefusedRealNameIsOpenedFromTheCentreAndSentAgainForReview() throws Exception {
        IdentifyManagerActivity centre = Robolectric.buildActivity(IdentifyManagerActivity.class).setup().get();
        // The adapter is set only once the centre's request has been answered, so its presence
        // marks the list as loaded.
        Backend.await(() -> centre.recyclerView.getAdapter() != null);
        // The overseas record loads along with the list, and its city, Seoul, comes from the seed.
        assertEquals("Seoul", centre.overseasIdentity.getCity());
        assertEquals(5, centre.adapter.getItemCount());
        // Row 0 is the real name record, whose state view reads not_pass because the seed holds it
        // as refused.
        SignedIn.clickItem(centre.recyclerView, 0);
        TextView state = centre.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_identify_state);
        assertEquals(centre.getString(R.string.not_pass), state.getText().toString());

        // The click starts the form for result; replaying its intent gives the new form the
        // refused record.
        Intent next = shadowOf(centre).getNextStartedActivityForResult().intent;
        RealNameIdentifyActivity form = Robolectric.buildActivity(RealNameIdentifyActivity.class, next).setup().get();
        // The refused record shows its rejection reasons, and the name is prefilled from the
        // stored record.
        assertEquals(View.VISIBLE, form.llReasons_for_rejection.getVisibility());
        assertEquals("Lena Park", form.etName.getText().toString());
        // Only the id number is changed before sending again.
        form.etId.setText("M7654321");
        Clicks.click(form.tvRealNameCommit);
        Backend.await(form::isFinishing);
        // Row 0 carries the new id number and status 2, under review again.
        JsonObject row = SignedIn.rows(backend, "userIdentity").get(0);
        assertEquals("M7654321", row.get("id_card").getAsString());
        assertEquals(2, row.get("status").getAsInt());
    }

    @Test
    public void aFirstRealNameIsSentAsANewRecordUnderReview() throws Exception {
        RealNameIdentifyActivity form = Robolectric.buildActivity(RealNameIdentifyActivity.class).setup().get();
        form.etName.setText("Lena Park");
        form.etId.setText("P7654321");
        form.tvCountry.setText("Korea");
        // The same small file is written once and its path set straight on all three photo fields,
        // so no photo picker is driven.
        File photo = new File(form.getCacheDir(), "id.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        form.idFrontUrl = form.idBackUrl = form.idHandheldUrl = photo.getPath();
        Clicks.click(form.tvRealNameCommit);
        Backend.await(form::isFinishing);
        List<JsonObject> rows = SignedIn.rows(backend, "userIdentity");
        // The last row is the new record, added after the seeded one.
        JsonObject sent = rows.get(rows.size() - 1);
        assertEquals("P7654321", sent.get("id_card").getAsString());
        assertEquals(1102, sent.get("user_id").getAsInt());
        assertEquals(2, sent.get("status").getAsInt());
    }

    @Test
    public void aRealNameUnderReviewOrWithoutNameIsNotSent() throws Exception {
        RealNameIdentifyActivity form = Robolectric.buildActivity(RealNameIdentifyActivity.class).setup().get();
        // A blank form stops at the name check.
        Clicks.click(form.tvRealNameCommit);
        assertEquals(form.getString(R.string.real_name_tip), ShadowToast.getTextOfLatestToast());

        // With status 2 the record counts as under review: the commit button shows the waiting
        // text and pressing it only repeats that text as a toast.
        Intent intent = new Intent().putExtra("data", "{\"id\":1101,\"status\":2}");
        RealNameIdentifyActivity waiting = Robolectric.buildActivity(RealNameIdentifyActivity.class, intent).setup().get();
        assertEquals(waiting.getString(R.string.Waiting_for_Review), waiting.tvRealNameCommit.getText().toString());
        Clicks.click(waiting.tvRealNameCommit);
        assertEquals(waiting.getString(R.string.Waiting_for_Review), ShadowToast.getTextOfLatestToast());
        // The table still holds the one seeded row, so neither commit sent anything.
        assertTrue(SignedIn.rows(backend, "userIdentity").size() == 1);
    }
}
