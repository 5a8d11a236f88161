/*
 * A Robolectric test covers becoming a member. It waits for the level pages and checks that a pay
 * tap with no card chosen gives a warning. It then picks the first card on the first page, pays
 * with WeChat Pay in the dialog, and checks the new rechargerecord row and the unpaid toast.
 */
package com.jaltelin.qmore.module.me.activity.member;

import testing.Clicks;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.base.lib.util.ClickUtils;
import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Becoming a member: the levels on sale, a card required, and the card's order paid with WeChat Pay (unpaid). */
@RunWith(RobolectricTestRunner.class)
public class NoMemberActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
    }

    @After
    public void stop() {
        // Queued main-looper work is run before the backend stops, so it does not run later
        // against a stopped server.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void aCardIsOrderedWithWechatPay() throws Exception {
        NoMemberActivity activity = Robolectric.buildActivity(NoMemberActivity.class).setup().get();
        Backend.await(() -> activity.wrapContentHeightViewPager.getAdapter() != null);
        // One page for each level on sale; two here.
        assertEquals(2, activity.views.size());

        Clicks.click(activity.tvPay);
        assertEquals(activity.getString(R.string.please_select_member_type), ShadowToast.getTextOfLatestToast());

        SignedIn.clickItem((RecyclerViewFixed) activity.views.get(0).findViewById(R.id.tab_vip_member_info_rv), 0);
        // orders is the table's own list, so its size grows when the backend inserts; before
        // counts the rows that were already there.
        List<JsonObject> orders = backend.tables.table("rechargerecord");
        int before = orders.size();
        // Resets the click throttle so the second pay tap is not dropped as a repeat.
        ClickUtils.lastClickTime = 0;
        Clicks.click(activity.tvPay);
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.pay_window_tv_wxpay));
        Backend.await(() -> orders.size() == before + 1);
        // The new order is the first row after the earlier ones.
        JsonObject order = orders.get(before);
        assertEquals("member", order.get("rcharge_type").getAsString());
        assertEquals(2, order.get("member_level").getAsInt());
        assertEquals(1, order.get("member_duration").getAsInt());
        // 25.0 is the price the stub gives level 2 for one unit of duration.
        assertEquals(25.0, order.get("amount").getAsDouble(), 0);
        String notPaid = activity.getString(R.string.pay_not_paid);
        // The pay result comes back asynchronously, so the test polls for the unpaid toast.
        Backend.await(() -> notPaid.equals(ShadowToast.getTextOfLatestToast()));
    }
}
