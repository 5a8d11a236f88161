/*
 * Covers the youth mode screens against a backend stub started for each test. Each test signs in
 * as one of two accounts: user 1001, whose security code unlocks the switch, and user 1002, who is
 * sent to set one. switchOn types a code into the switch's input dialog and confirms it. The
 * setting test refuses mismatched codes before any SMS code is asked for, then sets the code using
 * the SMS code read back from the stub. The white list tests select a row, check that its checkbox
 * icon survives a rebind, and check the stub's groupWhitelisted rows after finishing.
 */
package com.jaltelin.qmore.module.me.activity.youthModel;

import testing.Clicks;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Youth mode: the switch asks for the security code; the code is set with an SMS code; the white list of groups. */
@RunWith(RobolectricTestRunner.class)
public class YouthModeTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Waits until a dialog exists and is not the one given, then returns the newest. Passing null
     * waits for any dialog at all.
     */
    private static Dialog dialogAfter(Dialog before) throws InterruptedException {
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns right after confirming, without waiting for the backend's reply, so each caller
     * waits for the outcome it expects.
     */
    private static YouthModelActivity switchOn(String securityCode) throws Exception {
        YouthModelActivity youth = Robolectric.buildActivity(YouthModelActivity.class).setup().get();
        Clicks.click(youth.younthModeSwitch);
        Dialog dialog = dialogAfter(null);
        ((EditText) dialog.findViewById(R.id.dialog_input_et_content)).setText(securityCode);
        Clicks.click(dialog.findViewById(R.id.dialog_input_tv_ok));
        return youth;
    }

    /** The checkbox icon of a row after the list binds it again, as on scrolling back to it. */
    private static int checkIconAfterRebind(RecyclerView list) {
        // notifyItemChanged marks row 0 for binding again, and the exact 1080 by 1920 measure and
        // layout make the list rebind it. The icon read afterwards therefore comes from binding
        // the selection state, not from what the click left on the old view.
        list.getAdapter().notifyItemChanged(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ImageView check = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_my_white_list_iv_checkbox);
        // getCreatedFromResId gives the resource id the drawable was loaded from, which callers
        // compare with R.mipmap.check_state.
        return shadowOf(check.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theRightSecurityCodeTurnsTheModeOn() throws Exception {
        SignedIn.as("13800000001", "123456");
        YouthModelActivity youth = switchOn("1234");
        // The local login result is waited on first; once it shows youth mode, the stub's row for
        // user 1001 is read and must agree.
        Backend.await(() -> UserManager.getLoginResult().getUserInfoEntity().isIs_teenagers());
        assertTrue(SignedIn.user(backend, 1001).get("is_teenagers").getAsBoolean());
        Backend.await(() -> youth.younthModeSwitch.isChecked());
    }

    @Test
    public void aWrongSecurityCodeLeavesTheModeOff() throws Exception {
        SignedIn.as("13800000001", "123456");
        switchOn("0000");
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect security code", ShadowToast.getTextOfLatestToast());
        // A wrong code toasts the error text and leaves is_teenagers false in the local login
        // result.
        assertFalse(UserManager.getLoginResult().getUserInfoEntity().isIs_teenagers());
    }

    @Test
    public void withoutASecurityCodeTheUserIsSentToSetOne() throws Exception {
        SignedIn.as("13800000002", "654321");
        YouthModelActivity youth = Robolectric.buildActivity(YouthModelActivity.class).setup().get();
        // For this account, tapping add-white-list opens a confirm dialog, and its OK starts
        // SecurityCodeSettingActivity instead of the white list.
        Clicks.click(youth.findViewById(R.id.younth_mode_ll_add_white_list));
        Clicks.click(dialogAfter(null).findViewById(R.id.dialog_confirm_tv_ok));
        assertEquals(SecurityCodeSettingActivity.class.getName(),
                shadowOf(youth).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSecurityCodeIsSetWithTheSmsCode() throws Exception {
        SignedIn.as("13800000002", "654321");
        SecurityCodeSettingActivity setting = Robolectric.buildActivity(SecurityCodeSettingActivity.class).setup().get();
        setting.etSecurityCode.setText("5678");
        setting.etSecurityCodeAgain.setText("5679");
        Clicks.click(setting.tvGetCode);
        // The mismatch of 5678 and 5679 is caught on the get-code tap, before any SMS code is
        // requested.
        assertEquals(setting.getString(R.string.The_two_security_codes_are_inconsistent), ShadowToast.getTextOfLatestToast());
        setting.etSecurityCodeAgain.setText("5678");
        // Queued main-thread work runs after the second field changes and before get-code is
        // tapped again.
        shadowOf(Looper.getMainLooper()).idle();
        Clicks.click(setting.tvGetCode);
        Backend.await(() -> SignedIn.codeSentTo(backend, "13800000002") != null);
        setting.etCode.setText(SignedIn.codeSentTo(backend, "13800000002"));
        Clicks.click(setting.findViewById(R.id.activity_security_code_tv_setting));
        Backend.await(setting::isFinishing);
        // After the screen finishes, the stub's row for user 1002 holds the new security code.
        assertEquals("5678", SignedIn.user(backend, 1002).get("security_pass").getAsString());
    }

    @Test
    public void aGroupIsTakenOffTheWhiteList() throws Exception {
        SignedIn.as("13800000001", "123456");
        MyWhiteListActivity list = Robolectric.buildActivity(MyWhiteListActivity.class).setup().get();
        Backend.await(() -> list.adapter.getItemCount() == 1);
        Clicks.click(list.commonTitle.tvRightTitle);
        SignedIn.clickItem(list.recyclerViewFixed, 0);
        assertEquals(R.mipmap.check_state, checkIconAfterRebind(list.recyclerViewFixed));
        Clicks.click(list.findViewById(R.id.activity_my_white_list_tv_finish));
        // Finishing removes the one selected group: the list drops from one row to none, and the
        // stub's groupWhitelisted table ends empty.
        Backend.await(() -> list.adapter.getItemCount() == 0);
        assertTrue(SignedIn.rows(backend, "groupWhitelisted").isEmpty());
    }

    @Test
    public void aGroupIsAddedToTheWhiteList() throws Exception {
        SignedIn.as("13800000001", "123456");
        AddWhiteListActivity add = Robolectric.buildActivity(AddWhiteListActivity.class).setup().get();
        Backend.await(() -> add.groupAdapter.getItemCount() == 2);
        SignedIn.clickItem(add.recyclerViewFixed, 0);
        assertEquals(R.mipmap.check_state, checkIconAfterRebind(add.recyclerViewFixed));
        Clicks.click(add.findViewById(R.id.activity_add_white_list_tv_finish));
        Backend.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The stub's single groupWhitelisted row, seen in the removal test, plus the group picked
        // here makes two, and the screen returns RESULT_OK.
        assertEquals(2, SignedIn.rows(backend, "groupWhitelisted").size());
    }
}
