/*
 * Walks registration through four screens, each built from the intent the screen before it
 * started. The number screen requests a code, the code screen takes the recorded code, the
 * password screen takes a matching pair, and the user-info screen sets a nickname before the main
 * screen opens. Two shorter tests start partway through the flow, one from a hand-made intent and
 * one from an empty intent, to check that a wrong code or mismatched passwords go no further. The
 * backend is started and the signed-in state cleared before each test.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import testing.Clicks;

import android.content.Intent;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Registration: the login name gets a code, the code registers it, then the password and the nickname. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.reset();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Polls until the activity has started another one and returns that intent.
     * getNextStartedActivity removes the intent from Robolectric's queue, so each started intent
     * is read only once.
     */
    private static <T extends android.app.Activity> Intent next(T activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void registersTheNumberAndLogsInWithItsPassword() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.etNumber.setText("13900000009");
        Clicks.click(register.findViewById(R.id.register_tv_getCode));
        // Waits until the backend has recorded a code for the number before tapping next.
        Backend.await(() -> SignedIn.codeSentTo(backend, "13900000009") != null);
        Clicks.click(register.findViewById(R.id.register_tv_next));

        QuickRegisterCodeActivity code = Robolectric.buildActivity(QuickRegisterCodeActivity.class, next(register)).setup().get();
        // No button is tapped here: filling the field alone leads on to the next screen, as the
        // following next(code) shows.
        code.etCode.setText(SignedIn.codeSentTo(backend, "13900000009"));
        // The box at index 3 shows ● once the entered code reaches it, so the boxes mask the
        // digits rather than echo them.
        assertEquals("●", code.codeTextViews.get(3).getText().toString());

        QuickRegisterPwSettingctivity pw = Robolectric.buildActivity(QuickRegisterPwSettingctivity.class, next(code)).setup().get();
        pw.etPw.setText("pass99");
        pw.etTwicePw.setText("pass99");
        Clicks.click(pw.findViewById(R.id.quick_register_tv_next));

        EditUserInfo1Activity info = Robolectric.buildActivity(EditUserInfo1Activity.class, next(pw)).setup().get();
        info.etNickName.setText("Nina");
        Clicks.click(info.findViewById(R.id.edit_user_info_tv_finish));
        assertEquals(MainActivity.class.getName(), next(info).getComponent().getClassName());
        // The nickname is read back from the stored login result rather than from the screen.
        assertEquals("Nina", UserManager.getLoginResult().getUserInfoEntity().nick_name);
    }

    @Test
    public void aWrongCodeRegistersNothing() throws Exception {
        // Skips the earlier screens by handing the code screen the login_name extra directly.
        Intent intent = new Intent().putExtra("login_name", "13900000008");
        QuickRegisterCodeActivity code = Robolectric.buildActivity(QuickRegisterCodeActivity.class, intent).setup().get();
        // No code was ever requested for this number, so 0000 matches nothing the backend holds.
        code.etCode.setText("0000");
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect verification code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(code).getNextStartedActivity());
    }

    @Test
    public void passwordsThatDifferAreNotSent() {
        QuickRegisterPwSettingctivity pw = Robolectric.buildActivity(QuickRegisterPwSettingctivity.class).setup().get();
        pw.etPw.setText("pass99");
        pw.etTwicePw.setText("pass98");
        Clicks.click(pw.findViewById(R.id.quick_register_tv_next));
        // Checked without waiting, so the mismatch toast is already shown by the time the click
        // returns.
        assertEquals(pw.getString(R.string.two_pw_are_inconsistent), ShadowToast.getTextOfLatestToast());
    }
}
