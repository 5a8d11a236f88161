/*
 * Buys live-class minutes through MinuteStudyCardFragment, a page inside
 * LiveClassStudyCardGetActivity, against a backend stub signed in as a fixed account. open shows
 * the activity and drains the main looper so the pager pages attach. It then finds the fragment,
 * waits for the package list's adapter and checks the per-minute price of 2.0. pay taps buy, picks
 * a payment button in the dialog that appears and waits for exactly one new rechargerecord row,
 * which it returns. Tests check that row's type, amount, card id and quantity.
 */
package com.jaltelin.qmore.module.me.activity.studycard;

import testing.Clicks;

import android.app.Dialog;
import android.os.Looper;

import app.studycard.get.MinuteStudyCardFragment;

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

/** Buying live-class minutes: priced by the quantity typed (or a package picked), paid on an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassStudyCardGetActivityTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800014001", "123456");
    }

    @After
    public void stop() {
        // Queued main-thread work is run while the stub is still up, before it is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private MinuteStudyCardFragment open() throws Exception {
        LiveClassStudyCardGetActivity activity = Robolectric.buildActivity(LiveClassStudyCardGetActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        MinuteStudyCardFragment minutes = MineStudyCardActivityTest.fragment(activity, MinuteStudyCardFragment.class);
        Backend.await(() -> minutes.rvMeal.getAdapter() != null);
        assertEquals(activity.getString(R.string.add_yuan_single_minute, "2.0"), minutes.tvSingleProductPrice.getText().toString());
        return minutes;
    }

    private JsonObject pay(MinuteStudyCardFragment minutes, int method) throws Exception {
        SignedIn.reset();
        List<JsonObject> orders = backend.tables.table("rechargerecord");
        // The count taken before the click is used as the new order's index: with 3 earlier rows,
        // the await waits for 4, and get(3) is the order.
        int before = orders.size();
        Clicks.click(minutes.tvGetStudyCard);
        Dialog window = ShadowDialog.getLatestDialog();
        Clicks.click(window.findViewById(method));
        Backend.await(() -> orders.size() == before + 1);
        return orders.get(before);
    }

    @Test
    public void minutesTypedArePaidWithAlipayOnAnUnpaidOrder() throws Exception {
        MinuteStudyCardFragment minutes = open();
        Clicks.click(minutes.tvGetStudyCard);
        // Tapping buy before any quantity or package is chosen only toasts a prompt.
        assertEquals(minutes.getString(R.string.please_select_seal), ShadowToast.getTextOfLatestToast());

        minutes.etEnterPrice.setText("45");
        // 45 minutes at 2.0 each shows 90.0, and the order's amount is checked against that same
        // 90.0.
        assertEquals(minutes.getString(R.string.add_jiner_yuan, "90.0"), minutes.tvPrice.getText().toString());
        JsonObject order = pay(minutes, R.id.pay_window_tv_alipay);
        assertEquals("class_card", order.get("rcharge_type").getAsString());
        assertEquals(90.0, order.get("amount").getAsDouble(), 0);
        assertEquals(14301, order.get("class_card_id").getAsInt());
        assertEquals("45", order.get("course_num").getAsString());
        assertEquals(4, order.get("status").getAsInt());
        String notPaid = minutes.getString(R.string.pay_not_paid);
        // The not-paid toast comes after the order reply, so the test waits for it instead of
        // asserting at once.
        Backend.await(() -> notPaid.equals(ShadowToast.getTextOfLatestToast()));

        // The purchase agreement link starts an activity, and the test checks that activity's url
        // extra.
        Clicks.click(minutes.getView().findViewById(R.id.live_class_minute_card_rv_learning_card_purchase_agreement));
        assertEquals("http://127.0.0.1:8765/app/#/Buystudycard", shadowOf(minutes.getActivity()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aPackagePickedIsOneCardAtItsPrice() throws Exception {
        MinuteStudyCardFragment minutes = open();
        minutes.etEnterPrice.setText("45");
        // A package picked after typing 45 wins over the typed quantity: the order is 1 card of id
        // 14302 at 100.0, not 45 minutes at 90.0.
        SignedIn.clickItem(minutes.rvMeal, 0);
        JsonObject order = pay(minutes, R.id.pay_window_tv_wxpay);
        assertEquals(100.0, order.get("amount").getAsDouble(), 0);
        assertEquals(14302, order.get("class_card_id").getAsInt());
        assertEquals("1", order.get("course_num").getAsString());
    }
}
