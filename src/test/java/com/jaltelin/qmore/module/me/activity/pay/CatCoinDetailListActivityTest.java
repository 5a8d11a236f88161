/*
 * Robolectric test of the coin statement for user 701. start seeds three userOrder rows: an income
 * of 300 and an expense of 20 at the current time, and an income of 5 on the last day of February
 * 2024. The screen opens on the current month, showing two rows and their totals. Picking February
 * 2024 through the date listeners sets the date range and reloads the list to the one older order,
 * which then opens in CatCoinDetailActivity.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import testing.Clicks;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.pay.ui.DatePickedListener;
import app.pay.ui.DatePickerClickListener;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The coin statement: a month's orders with what came in and went out, another month picked, an order opened. */
@RunWith(RobolectricTestRunner.class)
public class CatCoinDetailListActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        // The current time in the same pattern as the fixed timestamp, so the first two orders
        // fall in the month the screen opens on.
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        order("CC1", "recharge", true, "300", now);
        order("CC2", "chat", false, "20", now);
        // The 29th is the last day of a leap-year February; it shows the end date of the picked
        // month.
        order("CC3", "task", true, "5", "2024-02-29 23:00:00");
    }

    /**
     * Adds one userOrder row for user 701. A true transaction_type is an income and shows with
     * "+", a false one is an expense and shows with "-", as the counts checked in the test show.
     */
    private void order(String no, String type, boolean income, String count, String time) {
        JsonObject row = new JsonObject();
        row.addProperty("oper_id", 701);
        row.addProperty("order_no", no);
        row.addProperty("type", type);
        row.addProperty("transaction_type", income);
        row.addProperty("pay_count", count);
        row.addProperty("pay_time", time);
        backend.tables.insert("userOrder", row);
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Lays the list out so the row at that adapter position exists, then returns its view.
     */
    private static android.view.View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String count(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.item_detail_catcoin_tv_paycount)).getText().toString();
    }

    @Test
    public void showsAMonthOfOrdersAndOpensOne() throws Exception {
        CatCoinDetailListActivity activity = Robolectric.buildActivity(CatCoinDetailListActivity.class).setup().get();
        // Two rows: only this month's orders, without the February 2024 one.
        Backend.await(() -> activity.coinDetailAdapter != null && activity.coinDetailAdapter.getItemCount() == 2);
        assertEquals(activity.getString(R.string.addcatcoin, "300"), ((TextView) activity.headerView.findViewById(R.id.cat_coin_tv_add)).getText().toString());
        assertEquals(activity.getString(R.string.downcatcoin, "20"), ((TextView) activity.headerView.findViewById(R.id.cat_coin_tv_down)).getText().toString());
        // Order rows start at position 1, after the header at position 0: the income first, then
        // the expense.
        assertEquals("+300", count(activity.mRecyclerViewFixed, 1));
        assertEquals("-20", count(activity.mRecyclerViewFixed, 2));

        TextView date = activity.headerView.findViewById(R.id.cat_coin_tv_date);
        // Calls the picker's callback directly with the year and month strings, as if the user had
        // picked them, without opening a picker.
        new DatePickedListener(new DatePickerClickListener(activity, date)).onDatePicked("2024", "02");
        // A picked month spans its first to its last day; for February 2024 that is the 1st to the
        // 29th.
        assertEquals("2024-02-01", activity.startDate);
        assertEquals("2024-02-29", activity.endDate);
        // The reload is asynchronous, so the test waits for both the new month and the single
        // February row.
        Backend.await(() -> activity.coinDetailAdapter.getItemCount() == 1 && "2024-02".equals(activity.month));

        Clicks.click(row(activity.mRecyclerViewFixed, 1));
        // Runs the tasks posted by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        CatCoinDetailActivity detail = Robolectric.buildActivity(CatCoinDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // CC3 is the only February order, so its order number shows on the detail screen.
        assertEquals("CC3", detail.tvPayno.getText().toString());
    }
}
