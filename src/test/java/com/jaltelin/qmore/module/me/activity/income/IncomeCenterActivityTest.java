/*
 * Checks the income centre against a stub backend that each test starts itself before signing in.
 * The first test reads the grid's header total, then taps cards and the withdraw button and checks
 * which activities start and what extras they carry. The second stores today's income logs for the
 * user and for a mechanism linked to the user, then checks each card's figure for today. Rows are
 * read by laying out the grid and fetching view holders by position.
 */
package com.jaltelin.qmore.module.me.activity.income;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivityTest;
import com.pelvelin.base_lib.model.personal.IncomeCenterEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The income centre: the user's earnings, the way to each income list, and withdrawing them. */
@RunWith(RobolectricTestRunner.class)
public class IncomeCenterActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        // Drains queued main-looper tasks before the backend is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * measure(0, 0) passes unspecified specs, and the 1000 by 3000 layout is tall enough that
     * every card up to position 3 gets bound; the holder is null for any position not laid out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void showsTheEarningsAndLeadsToTheListsAndTheWithdrawal() throws Exception {
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        IncomeCenterActivity activity = Robolectric.buildActivity(IncomeCenterActivity.class).setup().get();
        // The adapter is set only after the income data arrives.
        Backend.await(() -> activity.recyclerViewFixed.getAdapter() != null);
        RecyclerView grid = activity.recyclerViewFixed;
        // Position 0 is the header card, whose total comes from the stub backend's income data.
        assertEquals("100.0", ((TextView) row(grid, 0).itemView.findViewById(R.id.income_center_tv_total_income)).getText().toString());
        assertEquals(5, grid.getAdapter().getItemCount());

        // Card 1 leads to IndividualIncomeActivity; getNextStartedActivity consumes the recorded
        // intent, so each tap is checked right after it.
        Clicks.click(row(grid, 1).itemView);
        assertEquals(IndividualIncomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Clicks.click(row(grid, 3).itemView);
        Intent recruitment = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5TitleActivity.class.getName(), recruitment.getComponent().getClassName());
        // The recruitment card opens a web page at the stub backend's address.
        assertEquals("http://127.0.0.1:8765/languagesrecruit", recruitment.getStringExtra("url"));

        Clicks.click(row(grid, 0).itemView.findViewById(R.id.layout_income_center_headview_tv_Withdraw));
        Intent withdraw = shadowOf(activity).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdraw intent carries the income entity under the data key.
        IncomeCenterEntity income = BaseActivity.getIntentData(withdraw, "data", IncomeCenterEntity.class);
        // compareTo ignores scale, so a value read as 100.0 still matches 100, which
        // BigDecimal.equals would reject.
        assertEquals(0, income.earnTotal.compareTo(new java.math.BigDecimal("100")));
    }

    @Test
    public void eachCardShowsItsOwnTodaysEarnings() throws Exception {
        backend = Backend.start();
        // The current time in the same pattern the rows store, so both logs count as today's
        // income.
        String now = app.base.util.DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        // Edits the user and adds rows while the test holds the tables object's monitor.
        synchronized (backend.tables) {
            // Links user 701 to mechanism 761, so the mechanism card has rows to sum.
            backend.tables.user("701").addProperty("mechanism_id", "761");
            // Each entry is a key, its id and a cash amount: 50 for master 701 and 20 for
            // mechanism 761.
            for (String[] log : new String[][]{{"master_id", "701", "50"}, {"mechanism_id", "761", "20"}}) {
                com.google.gson.JsonObject row = new com.google.gson.JsonObject();
                row.addProperty(log[0], log[1]);
                row.addProperty("cash", log[2]);
                row.addProperty("create_time", now);
                backend.tables.insert("userRecommenderIncomeLog", row);
            }
        }
        VipMemberPayActivityTest.signIn();
        IncomeCenterActivity activity = Robolectric.buildActivity(IncomeCenterActivity.class).setup().get();
        Backend.await(() -> activity.recyclerViewFixed.getAdapter() != null);
        String today = activity.getString(R.string.Today_earnings);
        // Card 1 shows the master's 50 and card 2 the mechanism's 20, each as the label, a space,
        // the ¥ sign and the amount with one decimal.
        assertEquals(today + " \u00a550.0", ((TextView) row(activity.recyclerViewFixed, 1).itemView.findViewById(R.id.item_income_center_tv_income_clicked)).getText().toString());
        assertEquals(today + " \u00a520.0", ((TextView) row(activity.recyclerViewFixed, 2).itemView.findViewById(R.id.item_income_center_tv_income_clicked)).getText().toString());
    }
}
