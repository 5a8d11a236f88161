/*
 * Swaps which of two live study cards is used first, against a backend stub signed in as a fixed
 * account. The test waits for both rows and checks the top row's name. It taps that row's arrow
 * and waits until the stub's userClassCard rows show card 14202 as default_use and 14201 as not.
 * It then takes the arrow now shown at position 0 and waits until the adapter's otherItemView
 * holds that same view. Tapping it again must return default_use to 14201.
 */
package com.jaltelin.qmore.module.me.activity.studycard;

import testing.Clicks;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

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
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The live cards' use order: the card used first on top; its arrow makes the other card the one used first, and back. */
@RunWith(RobolectricTestRunner.class)
public class LiveStudyCardUseOrderActivityTest {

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
     * Reads a card's default_use flag from the stub's row, holding the tables' lock because the
     * stub changes those rows while the test polls them.
     */
    private boolean usedFirst(int cardId) {
        synchronized (backend.tables) {
            JsonObject card = backend.tables.find("userClassCard", cardId);
            return card.get("default_use").getAsBoolean();
        }
    }

    @Test
    public void theOtherCardIsMadeTheOneUsedFirst() throws Exception {
        LiveStudyCardUseOrderActivity activity = Robolectric.buildActivity(LiveStudyCardUseOrderActivity.class).setup().get();
        Backend.await(() -> activity.recyclerViewFixed.getAdapter() != null && activity.recyclerViewFixed.getAdapter().getItemCount() == 2);
        assertEquals(activity.getString(R.string.Live_course_time_card),
                MineStudyCardActivityTest.text(activity.recyclerViewFixed, 0, R.id.item_live_study_useorder_tv_name).getText().toString());

        Clicks.click(MineStudyCardActivityTest.view(activity.recyclerViewFixed, 0, R.id.item_live_study_useorder_iv_arrow));
        // One arrow tap moves the flag from 14201 to 14202; both cards are checked, so the result
        // must be a swap rather than two cards flagged.
        Backend.await(() -> usedFirst(14202));
        assertFalse(usedFirst(14201));

        // The row that moved down takes the first place back for its own card.
        android.view.View moved = MineStudyCardActivityTest.view(activity.recyclerViewFixed, 0, R.id.item_live_study_useorder_iv_arrow);
        app.studycard.useorder.UseOrderCardAdapter adapter = (app.studycard.useorder.UseOrderCardAdapter) activity.recyclerViewFixed.getAdapter();
        // The == identity check waits until the adapter has taken that very row as its other item,
        // so the second tap lands on a row the adapter already treats as moved.
        Backend.await(() -> adapter.otherItemView.findViewById(R.id.item_live_study_useorder_iv_arrow) == moved);
        Clicks.click(moved);
        Backend.await(() -> usedFirst(14201));
        assertFalse(usedFirst(14202));
    }
}
