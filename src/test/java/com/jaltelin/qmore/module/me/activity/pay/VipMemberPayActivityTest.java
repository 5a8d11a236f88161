/*
 * Robolectric tests of buying a membership with Alipay, plus the static signIn the other test
 * classes reuse. start brings up the backend, saves the login for user 701 and registers the test
 * instance on EventBus's default bus, whose onPaid collects PaySucceeeEvent.
 * openAndPickTheYearCard opens the screen and picks the 258.0 card, and payWithAlipay pays it and
 * returns the rechargerecord row the attempt adds. An unpaid attempt leaves status 4 and posts no
 * event. A paid one posts one event and records user 701 as a level 2 member for twelve months.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import testing.Clicks;

import android.app.Dialog;
import android.os.Looper;

import app.base.lib.util.ClickUtils;
import app.base.util.user.UserManager;

import billing.AlipayClient;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.event.PaySucceeeEvent;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a membership: a level's card, the pay window, Alipay, and what an unpaid or paid order does. */
@RunWith(RobolectricTestRunner.class)
public class VipMemberPayActivityTest {

    private BackendServer backend;
    /**
     * Filled by onPaid. It is created empty with each test instance, so it counts only the events
     * of the current test.
     */
    private final List<PaySucceeeEvent> paid = new ArrayList<>();

    /**
     * Called by EventBus for each PaySucceeeEvent posted while this instance is registered.
     */
    @Subscribe
    public void onPaid(PaySucceeeEvent event) {
        paid.add(event);
    }

    /** Signs in the seed's user 701. */
    public static void signIn() {
        // A login with a token and user id 701, saved through UserManager. Screens read the user
        // from it, for example the user_id passed to the orders screen in
        // TeacherWindowActivityTest.
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-701";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.user_id = 701;
        UserManager.saveLoginResult(login);
    }

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        signIn();
        // Registered after the backend and login exist. stop unregisters it after idling, so
        // events posted by pending tasks still reach the list.
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
        // Clears the paid flag that the paid test sets, so later tests see an unpaid Alipay.
        AlipayClient.setPaid(false);
        backend.stop();
    }

    private VipMemberPayActivity openAndPickTheYearCard() throws Exception {
        VipMemberPayActivity activity = Robolectric.buildActivity(VipMemberPayActivity.class).setup().get();
        // tabViews is filled once the levels have loaded; the first tab holds the card list.
        Backend.await(() -> activity.tabViews != null);
        assertEquals(2, activity.tabViews.size());
        ClickUtils.lastClickTime = 0;
        Clicks.click(activity.tvPay);
        // Paying before a card is picked only shows a toast asking for a membership type.
        assertEquals(activity.getString(R.string.please_select_member_type), ShadowToast.getTextOfLatestToast());
        RecyclerViewFixed cards = activity.tabViews.get(0).findViewById(R.id.tab_vip_member_info_rv);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 1000);
        // Card position 1 in the first tab is the year card, priced 258.0, and the pay button
        // shows that price.
        Clicks.click(cards.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(activity.getString(R.string.lijizhifu_add_yuan, "258.0"), activity.tvPay.getText().toString());
        return activity;
    }

    private JsonObject payWithAlipay(VipMemberPayActivity activity) throws Exception {
        ClickUtils.lastClickTime = 0;
        shadowOf(Looper.getMainLooper()).idle();
        // The size is read again inside await, so the wait relies on this list growing as the
        // backend inserts the new record.
        List<JsonObject> orders = backend.tables.table("rechargerecord");
        int before = orders.size();
        Clicks.click(activity.tvPay);
        Dialog window = ShadowDialog.getLatestDialog();
        Clicks.click(window.findViewById(R.id.pay_window_tv_alipay));
        Backend.await(() -> orders.size() == before + 1);
        // The new record is at the old size as an index, the row this attempt appended.
        return orders.get(before);
    }

    @Test
    public void aCardIsPaidWithAlipayOnAnUnpaidMemberOrder() throws Exception {
        VipMemberPayActivity activity = openAndPickTheYearCard();
        JsonObject order = payWithAlipay(activity);
        // The order is a member recharge for level 2, twelve months, 258.0, with status 4 since
        // Alipay reports unpaid.
        assertEquals("member", order.get("rcharge_type").getAsString());
        assertEquals(2, order.get("member_level").getAsInt());
        assertEquals(12, order.get("member_duration").getAsInt());
        assertEquals(258.0, order.get("amount").getAsDouble(), 0);
        assertEquals(4, order.get("status").getAsInt());
        String notPaid = activity.getString(R.string.pay_not_paid);
        Backend.await(() -> notPaid.equals(ShadowToast.getTextOfLatestToast()));
        // No PaySucceeeEvent is posted for an unpaid order.
        assertTrue(paid.isEmpty());
    }

    @Test
    public void aPaidOrderIsAnnouncedAndMakesTheUserAMember() throws Exception {
        // Set before paying, so this attempt counts as paid; stop clears it.
        AlipayClient.setPaid(true);
        payWithAlipay(openAndPickTheYearCard());
        // The event arrives asynchronously, so the test waits for exactly one.
        Backend.await(() -> paid.size() == 1);
        JsonObject user = testing.SignedIn.user(backend, 701);
        assertTrue(user.get("is_member").getAsBoolean());
        assertEquals(2, user.get("member_level").getAsInt());
        // The first userMember row belongs to the buyer.
        JsonObject member = testing.SignedIn.rows(backend, "userMember").get(0);
        assertEquals(701, member.get("user_id").getAsInt());
        // The end date is today plus twelve months, compared as an ISO date string.
        assertEquals(java.time.LocalDate.now().plusMonths(12).toString(), member.get("end_time").getAsString());
    }
}
