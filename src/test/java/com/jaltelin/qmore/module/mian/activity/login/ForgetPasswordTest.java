/*
 * Exercises the forgotten-password flow against a local backend. askCode fills in the number and
 * requests a code. Each test then either enters the code the backend recorded and goes on to the
 * reset screen, or enters a wrong one and stays put. The reset screen is built from the intent the
 * first screen started, and the new password is checked in the backend's user row. @Before starts
 * the backend and clears the signed-in state, and @After stops the backend.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import testing.Clicks;

import android.content.Intent;
import android.text.InputType;

import com.jaltelin.qmore.R;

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

/** A forgotten login password: the code sent to the number lets a new password be set. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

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
     * Shared first step: it waits for the toast that answers the code request, then returns the
     * screen ready for a code to be entered.
     */
    private ForgetPasswordActivity askCode() throws Exception {
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        forget.etNumber.setText("13800000001");
        Clicks.click(forget.findViewById(R.id.forget_pw_tv_getCode));
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Without this reset, the code-request toast would satisfy the wait in
        // aWrongCodeStopsAtTheFirstStep immediately, before the wrong-code toast arrives.
        ShadowToast.reset();
        return forget;
    }

    @Test
    public void theCodeLetsANewPasswordBeSet() throws Exception {
        ForgetPasswordActivity forget = askCode();
        // Reads the code the backend holds for this number, so the test depends on no fixed code.
        forget.etEnterCode.setText(SignedIn.codeSentTo(backend, "13800000001"));
        Clicks.click(forget.findViewById(R.id.forget_pw_tv_next));
        // A one-element array lets the lambda store the intent it polls for, since a lambda can
        // only capture effectively final locals.
        Intent[] reset = new Intent[1];
        Backend.await(() -> (reset[0] = shadowOf(forget).getNextStartedActivity()) != null);

        ResettingLoginPasswordActivity resetting = Robolectric.buildActivity(ResettingLoginPasswordActivity.class, reset[0]).setup().get();
        // the eye shows the password, and a second tap hides it again
        Clicks.click(resetting.findViewById(R.id.resetting_pw_iv_show_password));
        Clicks.click(resetting.findViewById(R.id.resetting_pw_iv_show_password));
        // After two taps the field is back to the password type, which is the text class OR'ed
        // with the password variation.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, resetting.etPassword.getInputType());
        resetting.etPassword.setText("newpass1");
        resetting.etTwicePassword.setText("newpass1");
        Clicks.click(resetting.findViewById(R.id.resetting_pw_tv_finish));
        Intent[] login = new Intent[1];
        Backend.await(() -> (login[0] = shadowOf(resetting).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        // User 1001's backend row holds the new password, which shows the reset reached the server
        // and not just the screen.
        assertEquals("newpass1", SignedIn.user(backend, 1001).get("login_pass").getAsString());
    }

    @Test
    public void aWrongCodeStopsAtTheFirstStep() throws Exception {
        ForgetPasswordActivity forget = askCode();
        // This code differs from the one recorded for the number, so the refusal toast appears and
        // no next screen is started.
        forget.etEnterCode.setText("99999");
        Clicks.click(forget.findViewById(R.id.forget_pw_tv_next));
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect verification code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(forget).getNextStartedActivity());
    }
}
