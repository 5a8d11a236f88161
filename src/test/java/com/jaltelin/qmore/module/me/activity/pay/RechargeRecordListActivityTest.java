/*
 * Robolectric test of the membership recharge records for user 701: the list shows one member
 * top-up of 25.0, and tapping it opens RechargerecordDetailActivity with its order number.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import testing.Clicks;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The membership recharge records: the user's member top-ups only, one opened. */
@RunWith(RobolectricTestRunner.class)
public class RechargeRecordListActivityTest {

    /**
     * Assigned at the start of the test and stopped in stop.
     */
    private BackendServer backend;

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void listsTheMemberTopUpsAndOpensOne() throws Exception {
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        RechargeRecordListActivity activity = Robolectric.buildActivity(RechargeRecordListActivity.class).setup().get();
        // One row: of the seed's records, the list shows only user 701's member top-ups.
        Backend.await(() -> activity.adapter != null && activity.adapter.getItemCount() == 1);
        activity.mRecyclerViewFixed.measure(0, 0);
        // Lays out the list so the first row's view holder exists.
        activity.mRecyclerViewFixed.layout(0, 0, 1000, 1000);
        View row = activity.mRecyclerViewFixed.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(activity.getString(R.string.pay_chongzhi), ((TextView) row.findViewById(R.id.item_member_rechargerecord_tv_type)).getText().toString());
        assertEquals("25.0", ((TextView) row.findViewById(R.id.item_member_rechargerecord_tv_value)).getText().toString());
        Clicks.click(row);
        RechargerecordDetailActivity detail = Robolectric.buildActivity(RechargerecordDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("QM741", detail.tvOrderNo.getText().toString());
    }
}
