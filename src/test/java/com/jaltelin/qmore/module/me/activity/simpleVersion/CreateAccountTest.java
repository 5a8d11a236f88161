/*
 * Creates a free account end to end against a backend stub that is started fresh for each test.
 * askCode opens the screen, types a number or mail address and taps get-code. It then waits until
 * the stub has recorded a code for that address. Tests read the code back from the stub rather
 * than knowing it in advance. One test finishes the form with matching passwords and checks the
 * login toast and the stored mobile; the other checks that a mail address gets a four-digit code.
 */
package com.jaltelin.qmore.module.me.activity.simpleVersion;

import testing.Clicks;

import app.base.util.user.UserManager;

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
import static org.junit.Assert.assertTrue;

/** A free account from the simplified version: a code by SMS or by mail, then the password twice. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {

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

    private CreateAccountActivity askCode(String number) throws Exception {
        CreateAccountActivity create = Robolectric.buildActivity(CreateAccountActivity.class).setup().get();
        create.etNumber.setText(number);
        Clicks.click(create.findViewById(R.id.create_account_tv_code_get));
        // The click alone does not mean the stub has recorded the code yet, so reading codeSentTo
        // straight away could still give null.
        Backend.await(() -> SignedIn.codeSentTo(backend, number) != null);
        return create;
    }

    @Test
    public void theAccountIsCreatedAndLoggedIn() throws Exception {
        CreateAccountActivity create = askCode("13900000011");
        create.etCode.setText(SignedIn.codeSentTo(backend, "13900000011"));
        create.etPw.setText("free01");
        create.etTwicePw.setText("free01");
        Clicks.click(create.findViewById(R.id.create_account_tv_create));
        // Waiting for the screen to finish puts the toast and login-result checks after the create
        // request's reply.
        Backend.await(create::isFinishing);
        assertEquals(create.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals("13900000011", UserManager.getLoginResult().getUserInfoEntity().getMobile());
    }

    @Test
    public void aMailAddressGetsItsCodeByMail() throws Exception {
        askCode("nina@example.com");
        assertTrue(SignedIn.codeSentTo(backend, "nina@example.com").matches("[0-9]{4}"));
    }
}
