/*
 * Tests the gift centre activity's tabs in Robolectric against a stub backend that is started,
 * seeded and signed into before each test. Setup stores two gifts paid this month to user 701 by
 * user 702, worth 10 and 6, so the received tab totals 16 and the sent tab 0. Tests read the
 * activity's fragments list by index (0 received, 1 sent, 3 and 4 the ranking containers) and
 * await loaded adapters. They then check totals, month picking and tab titles. One test adds a
 * gift sent by 701 and expects drawing the sent list to fail.
 */
package com.jaltelin.qmore.module.me.activity.giftcenter;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivityTest;
import com.jaltelin.qmore.module.me.fragment.giftcenter.ReceiveGiftListFragment;
import com.jaltelin.qmore.module.me.fragment.giftcenter.SendGiftListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.gift.list.PaymentRankingContainerFragment;
import app.gift.list.PlatformRevenueContainerFragment;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The gift centre: this month's gifts received with what they earned; the user sent none. A row of
 * the gifts sent can't be drawn (GiftReceiveAdapter's colours are blanked literals): one sent this
 * month takes the gift centre down.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCenterActivityTest {

    /**
     * Started before and stopped after each test.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // Sign-in comes after start so it runs against the fresh backend.
        VipMemberPayActivityTest.signIn();
        // These two received gifts give a received total of 10 + 6 = 16.
        gift(701, 702, "10");
        gift(701, 702, "6");
    }

    /**
     * Stores a paid gift order: user_id is the receiver, payment_id the payer and pay_count the
     * amount as a string, with status 2 on every row.
     */
    private void gift(int to, int from, String count) {
        JsonObject row = new JsonObject();
        row.addProperty("type", "gift");
        row.addProperty("status", 2);
        row.addProperty("user_id", to);
        row.addProperty("payment_id", from);
        row.addProperty("pay_count", count);
        row.addProperty("gift_count", 1);
        // A pay time of now keeps the gift inside the current month, which the screens query by
        // default.
        row.addProperty("pay_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        backend.tables.insert("userOrder", row);
    }

    @After
    public void stop() {
        // Runs the main looper's queued tasks before the backend stops, so work still pending from
        // the test finishes against a live server.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void listsThisMonthsGiftsReceived() throws Exception {
        GiftCenterActivity activity = Robolectric.buildActivity(GiftCenterActivity.class).setup().get();
        ReceiveGiftListFragment received = (ReceiveGiftListFragment) activity.fragments.get(0);
        SendGiftListFragment sent = (SendGiftListFragment) activity.fragments.get(1);
        // The sent tab has no rows, so its readiness is judged by its month total text being set
        // rather than by a row count.
        Backend.await(() -> received.adapter != null && received.adapter.getItemCount() == 2
                && sent.adapter != null && sent.tvMonthIncom.getText().length() > 0);
        // The total is the label, a colon, a space and the sum: 10 + 6 gives 16.
        assertEquals(activity.getString(R.string.monthly_income) + ": 16", received.tvMonthIncom.getText().toString());
        assertEquals(activity.getString(R.string.monthly_PayCount) + ": 0", sent.tvMonthIncom.getText().toString());
    }

    @Test
    public void aMonthPickedOnEitherTabIsShownAndQueriedFromItsFirstToItsLastDay() throws Exception {
        GiftCenterActivity activity = Robolectric.buildActivity(GiftCenterActivity.class).setup().get();
        ReceiveGiftListFragment received = (ReceiveGiftListFragment) activity.fragments.get(0);
        SendGiftListFragment sent = (SendGiftListFragment) activity.fragments.get(1);
        Backend.await(() -> received.adapter != null && sent.adapter != null);
        // Read before picking, because the picker opens on the current month and is confirmed
        // unchanged.
        YearMonth month = YearMonth.now();
        pickTheShownMonth(received.tvDate);
        pickTheShownMonth(sent.tvDate);
        assertEquals(month.toString(), received.tvDate.getText().toString());
        // The range runs from the month followed by -01 to atEndOfMonth, so a 30-day month ends on
        // day 30 and a leap February on day 29.
        assertEquals(month + "-01", received.startDate);
        assertEquals(month.atEndOfMonth().toString(), received.endDate);
        assertEquals(month.toString(), sent.tvDate.getText().toString());
        assertEquals(month + "-01", sent.startDate);
        assertEquals(month.atEndOfMonth().toString(), sent.endDate);
    }

    /** Taps the month label and confirms the picker as it opens (on this month). */
    public static void pickTheShownMonth(View label) {
        // Tapping the label opens the month picker dialog.
        Clicks.click(label);
        List<View> buttons = new ArrayList<>();
        // Gathers the Button views under the latest dialog's decor view into buttons.
        Clicks.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class, buttons);
        // Clicks the second button found; a dialog with fewer than two buttons makes get(1) throw.
        Clicks.click(buttons.get(1));
    }

    @Test
    public void theRevenueAndContributionTabsShowTheirOwnLists() throws Exception {
        GiftCenterActivity activity = Robolectric.buildActivity(GiftCenterActivity.class).setup().get();
        // Tabs 3 and 4 carry the platform revenue and contribution titles, and the matching
        // container fragments sit at the same indexes.
        assertEquals(activity.getString(R.string.Platform_revenue_list), activity.tabLayout.getTabAt(3).getText().toString());
        assertTrue(activity.fragments.get(3) instanceof PlatformRevenueContainerFragment);
        assertEquals(activity.getString(R.string.Platform_contribution_list), activity.tabLayout.getTabAt(4).getText().toString());
        assertTrue(activity.fragments.get(4) instanceof PaymentRankingContainerFragment);
    }

    @Test
    public void aGiftSentThisMonthTakesTheGiftCentreDown() throws Exception {
        // Adds a gift of 5 paid by 701 to 702 this month, which gives the sent tab a row to draw.
        gift(702, 701, "5");
        GiftCenterActivity activity = Robolectric.buildActivity(GiftCenterActivity.class).setup().get();
        SendGiftListFragment sent = (SendGiftListFragment) activity.fragments.get(1);
        // The await is expected to end in StringIndexOutOfBoundsException rather than ever see a
        // child view in the sent list.
        assertThrows(StringIndexOutOfBoundsException.class, () -> Backend.await(() -> sent.recyclerViewFixed.getChildCount() > 0));
    }
}
