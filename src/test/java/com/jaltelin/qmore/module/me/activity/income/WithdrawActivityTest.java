/*
 * Robolectric tests of the withdraw screen against a stub backend that is started fresh for each
 * test. Each test signs user 701 in by saving a login result, then opens the screen with earnings
 * of 100 in its "data" extra. It then enters an amount, presses confirm and reads the backend's
 * "rechargerecord" rows of type "transfer" to see whether a withdrawal was recorded. Teardown
 * idles the main looper before stopping the backend. It also resets the Alipay client's static
 * authorized flag, which one test turns on.
 */
package com.jaltelin.qmore.module.me.activity.income;

import testing.Clicks;

import android.content.Intent;
import android.os.Looper;

import app.base.util.user.UserManager;

import billing.AlipayClient;

import com.google.gson.JsonObject;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.IncomeCenterEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import stubs.backend.BackendServer;
import testing.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawing income to the Alipay account bound on the way, and the checks of the amount. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest {

    /**
     * Queried directly by transfers(), so assertions see what the backend stored rather than what
     * the screen shows.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        // The login is saved straight into UserManager, with no sign-in screen, so user 701 and
        // its token are in place before any screen is built.
        LoginResultEntity login = new LoginResultEntity();
        login.userToken = "token-701";
        login.userInfoEntity = new UserInfoEntity();
        login.userInfoEntity.user_id = 701;
        login.userInfoEntity.mobile = "13800000701";
        UserManager.saveLoginResult(login);
    }

    @After
    public void stop() {
        // Idling first lets callbacks still queued from the test run while the backend is up,
        // before it is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        // The flag is static on AlipayClient, so without this reset the bind test's true would
        // carry into later tests.
        AlipayClient.setAuthorized(false);
        backend.stop();
    }

    /** The screen as the income centre opens it, with the earnings the seed gives user 701. */
    private WithdrawActivity open() {
        IncomeCenterEntity income = new IncomeCenterEntity();
        // This is the ceiling the amount checks compare against: 100 is accepted, while 100.01,
        // one cent over, is refused.
        income.earnTotal = new BigDecimal("100");
        Intent intent = BaseActivity.putExtra(new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class), "data", income);
        // setup() runs the activity through create, start and resume, so its views exist when the
        // test touches them.
        return Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
    }

    private List<JsonObject> transfers() {
        // The query is filtered to rcharge_type "transfer", so other kinds of recharge record in
        // the same table are not counted.
        return backend.tables.query("rechargerecord", new stubs.backend.Request("user/rechargerecord/query",
                java.util.Collections.singletonMap("rcharge_type", "transfer"), new JsonObject()));
    }

    private void confirm(WithdrawActivity activity, String amount) {
        // The amount is set as text rather than typed, and idling after the click makes its toasts
        // and visibility changes final before the caller asserts.
        activity.etAmount.setText(amount);
        Clicks.click(activity.tvSure);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsAlipayThenWithdrawsToIt() throws Exception {
        // The client is authorized before the screen opens, so the bind click succeeds and the
        // bound name comes back as Mia.
        AlipayClient.setAuthorized(true);
        WithdrawActivity activity = open();
        Clicks.click(activity.tvAlipayBind);
        // Binding finishes asynchronously, so the test polls until the name view shows the bound
        // account.
        Backend.await(() -> "Mia".equals(activity.tvAlipayName.getText().toString()));
        assertEquals(activity.getString(R.string.Change), activity.tvAlipayBind.getText().toString());
        // Choosing the Alipay row picks the withdrawal method; without it, confirm stops at the
        // method check, as the next test shows.
        Clicks.click(activity.findViewById(R.id.activity_withdraw_ll_alipay));
        shadowOf(Looper.getMainLooper()).idle();
        confirm(activity, "40");
        // 40 is within the earnings of 100, and the single transfer row carries that amount and
        // user 701's id as a string.
        Backend.await(() -> transfers().size() == 1);
        assertEquals(40, transfers().get(0).get("amount").getAsInt());
        assertEquals("701", transfers().get(0).get("user_id").getAsString());
    }

    @Test
    public void theAmountMustBePositiveWithinTheEarningsAndAMethodChosen() {
        WithdrawActivity activity = open();
        // A lone point, as typed before the digits, is no amount yet: the screen takes it quietly.
        confirm(activity, ".");
        assertEquals(android.view.View.GONE, activity.tvStatus.getVisibility());
        // 100.01 is over earnTotal 100, so the excess toast shows and the status line is made
        // visible.
        confirm(activity, "100.01");
        assertEquals(activity.getString(R.string.Excess_of_cash_withdrawal_amount), ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.VISIBLE, activity.tvStatus.getVisibility());
        // 0 is under the ceiling but fails the positive-amount check.
        confirm(activity, "0");
        assertEquals(activity.getString(R.string.Amount_cannot_be_less_than_0), ShadowToast.getTextOfLatestToast());
        // 100 equals the earnings and passes both amount checks, so the missing method, since no
        // Alipay row was clicked, is the check that is reported.
        confirm(activity, "100");
        assertEquals(activity.getString(R.string.Please_select_the_withdrawal_method), ShadowToast.getTextOfLatestToast());
        // None of the four attempts reached the backend.
        assertEquals(0, transfers().size());
    }

    @Test
    public void withoutABoundAccountTheBackendRefusesTheTransfer() throws Exception {
        // Neither authorized nor bound here: the method is chosen, but there is no account behind
        // it.
        WithdrawActivity activity = open();
        Clicks.click(activity.findViewById(R.id.activity_withdraw_ll_alipay));
        shadowOf(Looper.getMainLooper()).idle();
        confirm(activity, "40");
        // The refusal is the backend's own message, shown as a toast, so the test waits for that
        // text.
        Backend.await(() -> "no Alipay account is bound".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, transfers().size());
    }
}
