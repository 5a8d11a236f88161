/*
 * Robolectric tests of coin recharge for user 701, whose seed balance is 120. The screen lists the
 * coin packages and the balance; a picked package is paid through the pay window's WeChat Pay
 * option. Each attempt adds a rechargerecord row, and only a paid one raises the balance.
 * ClickUtils.lastClickTime is reset to 0 before each pay click, and WeChatPayClient's static paid
 * flag is cleared after each test.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import testing.Clicks;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.base.lib.util.ClickUtils;

import billing.WeChatPayClient;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Recharging coins: the packages on sale, the balance, a package picked and paid with WeChat Pay (unpaid, then paid). */
@RunWith(RobolectricTestRunner.class)
public class MineCatPayActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        VipMemberPayActivityTest.signIn();
        // lastClickTime is static, so it is cleared here as well, before any click of this test.
        ClickUtils.lastClickTime = 0;
    }

    @After
    public void stop() {
        // Clears the paid flag the first test sets, so the next test starts with WeChat Pay
        // reporting unpaid.
        WeChatPayClient.setPaid(false);
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        // Lays out the list so the view holder at the position exists; otherwise
        // findViewHolderForAdapterPosition returns null.
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aPickedPackageIsPaidWithWechatOnAnUnpaidRecharge() throws Exception {
        MineCatPayActivity activity = Robolectric.buildActivity(MineCatPayActivity.class).setup().get();
        Backend.await(() -> "120".equals(activity.tvCatcoin.getText().toString()));
        // Three packages show at first. The other test shows a fourth one only after See More.
        assertEquals(3, activity.rvCatcoinList.getAdapter().getItemCount());

        // Paying before a package is picked only shows a toast asking for one.
        Clicks.click(activity.tvChongzhi);
        assertEquals(activity.getString(R.string.please_select_recharge_value), ShadowToast.getTextOfLatestToast());

        Clicks.click(row(activity.rvCatcoinList, 1).itemView);
        // The second package costs 30.0, and the pay button shows that price.
        assertEquals(activity.getString(R.string.chongzhi_params, " ¥30.0"), activity.tvChongzhi.getText().toString());
        // The size is read again inside await, so the wait relies on this list growing as the
        // backend inserts rows.
        List<JsonObject> orders = backend.tables.table("rechargerecord");
        int before = orders.size();
        ClickUtils.lastClickTime = 0;
        shadowOf(Looper.getMainLooper()).idle();
        Clicks.click(activity.tvChongzhi);
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_wxpay));
        Backend.await(() -> orders.size() == before + 1);
        // The new record sits at the old size as an index, since it was appended.
        JsonObject order = orders.get(before);
        assertEquals("account", order.get("rcharge_type").getAsString());
        assertEquals(30.0, order.get("amount").getAsDouble(), 0);
        // Status 4: the unpaid attempt still leaves a record, and the balance below stays at 120.
        assertEquals(4, order.get("status").getAsInt());
        String notPaid = activity.getString(R.string.pay_not_paid);
        Backend.await(() -> notPaid.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("120", SignedIn.user(backend, 701).get("cat_coin").getAsString());

        // Paid: the package's 300 coins reach the balance, as the screen shows it when opened again.
        WeChatPayClient.setPaid(true);
        ClickUtils.lastClickTime = 0;
        shadowOf(Looper.getMainLooper()).idle();
        Clicks.click(activity.tvChongzhi);
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_wxpay));
        // The paid attempt adds a second record rather than updating the first, and that record
        // reaches status 2.
        Backend.await(() -> orders.size() == before + 2 && orders.get(before + 1).get("status").getAsInt() == 2);
        // 120 + 300 = 420: the package's coins are added to the stored balance.
        assertEquals("420", SignedIn.user(backend, 701).get("cat_coin").getAsString());
        // A freshly built screen reads the new balance from the backend.
        MineCatPayActivity again = Robolectric.buildActivity(MineCatPayActivity.class).setup().get();
        Backend.await(() -> "420".equals(again.tvCatcoin.getText().toString()));
    }

    @Test
    public void freePackagesAreHiddenAndSeeMoreShowsTheRest() throws Exception {
        MineCatPayActivity activity = Robolectric.buildActivity(MineCatPayActivity.class).setup().get();
        // Waits only for the adapter: clicking More needs the package list to be loaded.
        Backend.await(() -> activity.rvCatcoinList.getAdapter() != null);
        // More expands the list from three to four packages and its label becomes "pack up"; a
        // second click collapses it back.
        Clicks.click(activity.llMore);
        assertEquals(4, activity.rvCatcoinList.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.pack_up), activity.tvMore.getText().toString());
        Clicks.click(activity.llMore);
        assertEquals(3, activity.rvCatcoinList.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.See_More), activity.tvMore.getText().toString());
    }
}
