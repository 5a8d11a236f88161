/*
 * Checks a teacher's income page, whose header totals sit above a list of the current month's
 * appointments. The test signs in, inserts three appointments for teacher 17101 and opens the page
 * with a small profile JSON for that teacher. Two appointments are dated in the current month and
 * one in another year, and only one of them has earnings_status 1. It waits for the header view,
 * then checks the list size, the first row's earnings and the three header totals.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.base.util.DateUtils;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A teacher's income of the month: the month's appointments, under the totals. */
@RunWith(RobolectricTestRunner.class)
public class IncomeActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Inserts one appointment of teacher 17101 with the given creation time, earnings and
     * earnings_status; the other fields are the same for all three rows.
     */
    private void booked(String createTime, String earnings, int status) {
        JsonObject row = new JsonObject();
        row.addProperty("master_id", 17101);
        row.addProperty("user_id", 17201);
        row.addProperty("title", "Topic/Travel");
        row.addProperty("create_time", createTime);
        row.addProperty("offset", 8);
        row.addProperty("earnings", earnings);
        row.addProperty("earnings_status", status);
        backend.tables.insert("userAppointment", row);
    }

    @Test
    public void showsTheMonthsEarningsUnderTheTotals() throws Exception {
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        // The month is taken from the clock at run time, so the first two rows fall in the current
        // month whenever the test runs.
        String month = DateUtils.formatCurrentTime("yyyy-MM");
        booked(month + "-01 10:00:00", "30", 1);
        booked(month + "-02 10:00:00", "20", 2);
        // An appointment from another year: it only counts towards the accumulated total.
        booked("2001-01-05 10:00:00", "100", 2);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomeActivity.class)
                .putExtra("MASTER_INFO_KEY", "{\"user_id\":17101,\"type\":\"major\"}");
        IncomeActivity activity = Robolectric.buildActivity(IncomeActivity.class, intent).setup().get();
        Backend.await(() -> activity.headerView != null);
        // Only the two rows of the current month are listed, and the row created later, with
        // earnings 20, is expected first.
        assertEquals(2, activity.incomeAdapter.getData().size());
        assertEquals("20", activity.incomeAdapter.getData().get(0).getEarnings());
        // The accumulated income adds all three rows: 30 + 20 + 100 = 150.
        assertEquals(activity.getString(R.string.Accumulated_income) + ": 150",
                ((TextView) activity.headerView.findViewById(R.id.teaching_center_tv_cumulativeEarnings)).getText().toString());
        // The monthly income adds only the current month's rows: 30 + 20 = 50. The three spaces
        // after the colon are part of the expected text.
        assertEquals(activity.getString(R.string.monthly_income) + ":   50",
                ((TextView) activity.headerView.findViewById(R.id.teaching_center_tv_cumulativeMontlyEarnings)).getText().toString());
        // The unsettled amount is the earnings of the row with earnings_status 1, which is 30.
        assertEquals(activity.getString(R.string.No_settlement) + ":   30",
                ((TextView) activity.headerView.findViewById(R.id.teaching_center_tv_not_Account)).getText().toString());
    }
}
