/*
 * Opens a teacher's individual income screen against a stub backend and checks that it has three
 * tabs. It then waits for the live tab's settled total and its single log row, and lays out the
 * list to read that row's type, amount and status.
 */
package com.jaltelin.qmore.module.me.activity.income;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivityTest;

import income.list.LiveIncomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A teacher's own income: the live tab's settled total and its income log. */
@RunWith(RobolectricTestRunner.class)
public class IndividualIncomeActivityTest {

    /**
     * Started inside the test and stopped after it.
     */
    private BackendServer backend;

    @After
    public void stop() {
        // Drains main-looper tasks before the backend stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void theLiveTabShowsTheSettledTotalAndTheLog() throws Exception {
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        IndividualIncomeActivity activity = Robolectric.buildActivity(IndividualIncomeActivity.class).setup().get();
        assertEquals(3, activity.tabLayout.getTabCount());
        LiveIncomeFragment live = (LiveIncomeFragment) activity.fragments.get(0);
        // Both the one-row list and the 50.5 total must be in place, since they are awaited as
        // separate conditions.
        Backend.await(() -> live.adapter != null && live.adapter.getItemCount() == 1
                && "50.5".equals(live.tvAccumulatedEarnings.getText().toString()));
        // Measuring and laying out the list makes it bind its first holder.
        live.recyclerViewFixed.measure(0, 0);
        live.recyclerViewFixed.layout(0, 0, 1000, 1000);
        View row = live.recyclerViewFixed.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.Live_earnings), ((TextView) row.findViewById(R.id.item_live_income_tv_type)).getText().toString());
        // The amount is shown with a plus sign in front.
        assertEquals("+50.5", ((TextView) row.findViewById(R.id.item_live_income_tv_earning)).getText().toString());
        assertEquals(activity.getString(R.string.Settled), ((TextView) row.findViewById(R.id.item_live_income_tv_status)).getText().toString());
    }
}
