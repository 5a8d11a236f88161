/*
 * Robolectric tests for the settings screens of the user 1001, signed in as 13800000001 against a
 * stub backend. Each test builds one screen, drives it with Clicks, waits with Backend.await, and
 * checks both the screen and the stub's user row or table rows. They cover logout, binding an
 * email or phone number with a code the stub sent, resetting and setting the pay password, the
 * privacy and notification switches, the version check, feedback with pictures, the mother tongue,
 * the account and help screens. Verification codes are never hard-coded: each is read back through
 * SignedIn.codeSentTo after the screen asks for one.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import testing.Clicks;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Switch;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.google.gson.JsonObject;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screens of a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * Stub server for one test: start creates it, stop shuts it down, and the tests read its user
     * row and tables.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void logoutForgetsTheUserAndGoesBackToTheLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Clicks.click(setting.findViewById(R.id.setting_tv_logout));
        // Logout happens only after the confirm dialog's OK, so the tap on the logout row alone is
        // not enough.
        Clicks.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_tv_ok));
        assertFalse(UserManager.isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void anEmailIsBoundWithTheCodeSentToIt() throws Exception {
        BindingEmailActivity binding = Robolectric.buildActivity(BindingEmailActivity.class).setup().get();
        binding.etEmail.setText("lin.new@example.com");
        Clicks.click(binding.findViewById(R.id.binding_phone_number_tv_getCode));
        // The code is created by the stub when the screen asks for it, so the test polls until it
        // exists and then types that exact code.
        Backend.await(() -> SignedIn.codeSentTo(backend, "lin.new@example.com") != null);
        binding.etCode.setText(SignedIn.codeSentTo(backend, "lin.new@example.com"));
        Clicks.click(binding.findViewById(R.id.binding_phone_number_tv_finish));
        Backend.await(binding::isFinishing);
        assertEquals("lin.new@example.com", SignedIn.user(backend, 1001).get("mail").getAsString());
    }

    @Test
    public void aWrongCodeBindsNoEmail() throws Exception {
        BindingEmailActivity binding = Robolectric.buildActivity(BindingEmailActivity.class).setup().get();
        binding.etEmail.setText("lin.new@example.com");
        // No code was requested for this address, so "0000" cannot match any code that was sent.
        binding.etCode.setText("0000");
        Clicks.click(binding.findViewById(R.id.binding_phone_number_tv_finish));
        // Polls for any toast first, because the reply that triggers it comes back asynchronously.
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect verification code", ShadowToast.getTextOfLatestToast());
        // The mail stays at the seeded value, showing that the failed bind sent no change.
        assertEquals("lin@example.com", SignedIn.user(backend, 1001).get("mail").getAsString());
    }

    @Test
    public void thePayPasswordIsResetWithTheCodeSentToThePhone() throws Exception {
        PasswordBackActivity back = Robolectric.buildActivity(PasswordBackActivity.class).setup().get();
        // Waits until the phone number shows as the target, so the code request below goes to a
        // loaded number.
        Backend.await(() -> "13800000001".equals(back.tvTarget.getText().toString()));
        Clicks.click(back.findViewById(R.id.password_back_tv_getCode));
        Backend.await(() -> SignedIn.codeSentTo(backend, "13800000001") != null);
        back.etCode.setText(SignedIn.codeSentTo(backend, "13800000001"));
        Clicks.click(back.findViewById(R.id.password_back_tv_next));
        // A one-element array lets the lambda store the intent it found, since a captured local
        // must be effectively final.
        android.content.Intent[] next = new android.content.Intent[1];
        Backend.await(() -> (next[0] = shadowOf(back).getNextStartedActivity()) != null);

        ResettingPayPasswordActivity resetting = Robolectric.buildActivity(ResettingPayPasswordActivity.class, next[0]).setup().get();
        resetting.etPassword.setText("246810");
        resetting.etTwicePassword.setText("246810");
        Clicks.click(resetting.findViewById(R.id.resetting_pay_tv_finish));
        Backend.await(resetting::isFinishing);
        // The stub user row holds the new pay password exactly as entered.
        assertEquals("246810", SignedIn.user(backend, 1001).get("pay_pass").getAsString());
    }

    @Test
    public void aPrivacySwitchIsKeptOnceTheServerHasIt() throws Exception {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        Switch mobile = privacy.findViewById(R.id.privacy_switch_mobile);
        assertTrue(mobile.isChecked());
        Clicks.click(mobile);
        // Waits for the screen's own setting to flip, which happens once the server has answered,
        // and then checks the server row.
        Backend.await(() -> !PrivacyActivity.getPrivacySetting(privacy).isIs_mobile());
        assertFalse(SignedIn.user(backend, 1001).get("is_mobile").getAsBoolean());
    }

    @Test
    public void theAboutScreenSaysThisIsTheNewestVersion() throws Exception {
        AbountWeActivity about = Robolectric.buildActivity(AbountWeActivity.class).setup().get();
        Backend.await(() -> about.versionIteration != null);
        assertEquals(about.getString(R.string.is_latest_version), about.tvNewestVersion.getText().toString());
    }

    @Test
    public void feedbackIsSentWithItsTextAndPictures() throws Exception {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submitting with empty text must give the prompt toast before any picture or request is
        // involved.
        Clicks.click(feedback.findViewById(R.id.feedback_tv_submit));
        assertEquals(feedback.getString(R.string.please_enter_what_feedback), ShadowToast.getTextOfLatestToast());
        // The permissions are granted up front, so picking and taking photos go ahead without a
        // permission prompt.
        shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SignedIn.clickItem(feedback.rvPictures, 0);
        Clicks.click(JsonUtils.selectDialog.findViewById(R.id.select_pick));
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        // Two files in one ClipData stand for a multi-select result from the picker.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(picture(feedback, "desk.png")));
        picked.addItem(new ClipData.Item(Uri.fromFile(picture(feedback, "board.png"))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, result);
        SignedIn.clickItem(feedback.rvPictures, 0);
        // takePhoto returns the new photo's path; it is expected at index 3 of pictureList after
        // the two picked files.
        String photo = Clicks.takePhoto(feedback);
        assertEquals(photo, feedback.pictureList.get(3));
        feedback.etFeedBackContent.setText("More Spanish classes");
        Clicks.click(feedback.findViewById(R.id.feedback_tv_submit));
        Backend.await(feedback::isFinishing);
        JsonObject sent = SignedIn.rows(backend, "systemFeedBack").get(0);
        assertEquals("More Spanish classes", sent.get("content").getAsString());
        // The pic field is a comma-separated list: two picked files plus the photo give 3 entries.
        assertEquals(3, sent.get("pic").getAsString().split(",").length);
    }

    /**
     * Writes three bytes to a named file in the activity's cache dir and returns it, so a Uri can
     * point at an existing file; the content is not an image.
     */
    private static File picture(Activity activity, String name) throws Exception {
        File picture = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        return picture;
    }

    @Test
    public void theMotherTonguePickedIsSaved() throws Exception {
        MotherTongueSettingActivity tongue = Robolectric.buildActivity(MotherTongueSettingActivity.class).setup().get();
        // Row 6 is expected to be the language with code "es".
        SignedIn.clickItem(tongue.rvLanguages, 6);
        Clicks.click(tongue.findViewById(R.id.mother_tongue_tv_save));
        // Polls the cached login user, which is updated once the save has returned.
        Backend.await(() -> "es".equals(UserManager.getLoginResult().getUserInfoEntity().getMother_tongue()));
        assertEquals("es", SignedIn.user(backend, 1001).get("mother_tongue").getAsString());
        assertEquals("西班牙语", tongue.tvCurrent.getText().toString());
    }

    @Test
    public void aNewPhoneNumberIsBoundAndShown() throws Exception {
        PhoneNumberActivity phone = Robolectric.buildActivity(PhoneNumberActivity.class).setup().get();
        // The phone screen stays alive while the binding screen works, so the check below shows it
        // picks up the new number without being rebuilt.
        Backend.await(() -> "13800000001".equals(phone.tvNumber.getText().toString()));
        BindingPhoneNumberActivity binding = Robolectric.buildActivity(BindingPhoneNumberActivity.class).setup().get();
        binding.etPhoneNumber.setText("13800000077");
        Clicks.click(binding.tvGetCode);
        Backend.await(() -> SignedIn.codeSentTo(backend, "13800000077") != null);
        binding.etCode.setText(SignedIn.codeSentTo(backend, "13800000077"));
        // Zeroes ClickUtils.lastClickTime, so the finish click just after the get-code click is
        // not held back by the last click time.
        app.base.lib.util.ClickUtils.lastClickTime = 0;
        Clicks.click(binding.findViewById(R.id.binding_phone_number_tv_finish));
        Backend.await(binding::isFinishing);
        assertEquals("13800000077", phone.tvNumber.getText().toString());
        assertEquals("13800000077", SignedIn.user(backend, 1001).get("mobile").getAsString());
    }

    @Test
    public void theAccountScreenShowsTheBoundNumberAndMail() throws Exception {
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        // userInfo arrives from the backend, so the labels are read only after it is set.
        Backend.await(() -> security.userInfo != null);
        assertEquals("13800000001", security.tvPhone.getText().toString());
        assertEquals("lin@example.com", security.tvMail.getText().toString());
    }

    @Test
    public void notificationSwitchesAreKeptOnTheDevice() {
        NewsNofityActivity notify = Robolectric.buildActivity(NewsNofityActivity.class).setup().get();
        Switch sound = notify.findViewById(R.id.news_notify_switch_sound);
        // The sound switch starts checked.
        assertTrue(sound.isChecked());
        Clicks.click(sound);
        assertFalse(UserManager.isNewsSoundEnabled());
        // A freshly built screen reads the switch state back from the device.
        assertFalse(((Switch) Robolectric.buildActivity(NewsNofityActivity.class).setup().get()
                .findViewById(R.id.news_notify_switch_sound)).isChecked());
    }

    @Test
    public void theHelpCenterShowsItsTopicTwoARow() {
        HelpCenterActivity help = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        assertEquals(1, help.adapter.getItemCount());
        // The help center lays its topics out in a grid with 2 per row.
        assertEquals(2, ((androidx.recyclerview.widget.GridLayoutManager) help.recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void aPayPasswordIsSetOnlyWhenBothEntriesAgree() throws Exception {
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        set.etPassword.setText("246810");
        set.etTwicePassword.setText("246811");
        Clicks.click(set.findViewById(R.id.set_password_tv_finish));
        // The mismatch is caught on the screen, so the toast appears without waiting on the
        // server.
        assertEquals(set.getString(R.string.two_pw_are_inconsistent), ShadowToast.getTextOfLatestToast());

        // Runs the queued main-looper work left by the first attempt before retrying.
        shadowOf(Looper.getMainLooper()).idle();
        set.etTwicePassword.setText("246810");
        Clicks.click(set.findViewById(R.id.set_password_tv_finish));
        Backend.await(set::isFinishing);
        assertEquals("246810", SignedIn.user(backend, 1001).get("pay_pass").getAsString());
    }
}
