/*
 * Covers the login screen's password path and its wx path against a local backend. @Before starts
 * the backend, clears the signed-in state and launches LoginActivity with a push_bundle extra,
 * which the password test expects to be passed on to the main screen. next() returns whatever
 * activity the login screen starts. The two wx tests differ only in backend data: user 1002 given
 * an openid goes straight to the main screen, while the test that sets no openid is sent to the
 * binding screen for a number and code first.
 */
package com.jaltelin.qmore.module.mian.fragment.login;

import testing.Clicks;

import android.content.Intent;
import android.os.Bundle;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.WxLoginBindingPhoneNumberActivity;
import com.jaltelin.qmore.module.mian.activity.MainActivity;
import com.jaltelin.qmore.module.mian.activity.login.LoginActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The login screen: by password, or by WeChat (a new WeChat account binds a phone number first). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendServer backend;
    private LoginActivity activity;
    private LoginFragment fragment;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.reset();
        // A push payload whose type is checked again on the main screen's intent.
        Bundle push = new Bundle();
        push.putString("type", "message");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("push_bundle", push);
        activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        fragment = (LoginFragment) activity.getSupportFragmentManager().findFragmentByTag(LoginFragment.TAG);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Polls the login activity only; screens started by later activities are read through their
     * own shadows.
     */
    private Intent next() throws InterruptedException {
        Intent[] started = new Intent[1];
        Backend.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void thePasswordLogsTheUserInToTheAppAndImThenMainOpens() throws Exception {
        fragment.etNumber.setText("13800000001");
        fragment.etEnterPw.setText("123456");
        Clicks.click(fragment.mContainer.findViewById(R.id.login_tv_login));
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The push bundle given to the login screen arrives unchanged in the main screen's intent.
        assertEquals("message", main.getBundleExtra("push_bundle").getString("type"));
        assertEquals(1001, UserManager.getLoginResult().getUserInfoEntity().getUser_id());
        // The IM SDK reports the user id as a string, which shows the password login also signed
        // in to IM.
        assertEquals("1001", TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void aWrongPasswordLogsNobodyIn() throws Exception {
        fragment.etNumber.setText("13800000001");
        fragment.etEnterPw.setText("000000");
        Clicks.click(fragment.mContainer.findViewById(R.id.login_tv_login));
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Incorrect account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.isLogin());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aNewWeChatAccountBindsAPhoneNumberFirstThenOpensMain() throws Exception {
        Clicks.click(fragment.mContainer.findViewById(R.id.login_iv_wx));
        Intent bind = next();
        assertEquals(WxLoginBindingPhoneNumberActivity.class.getName(), bind.getComponent().getClassName());
        // The wx user's nickname is already held in UserManager.wxLoginUser before any number is
        // bound.
        assertEquals("Wei", UserManager.wxLoginUser.getNickname());

        WxLoginBindingPhoneNumberActivity binding = Robolectric.buildActivity(WxLoginBindingPhoneNumberActivity.class, bind).setup().get();
        binding.etPhoneNumber.setText("13900000009");
        Clicks.click(binding.tvGetCode);
        Backend.await(() -> SignedIn.codeSentTo(backend, "13900000009") != null);
        binding.etCode.setText(SignedIn.codeSentTo(backend, "13900000009"));
        // Runs the main-looper work that is pending after the code is typed, before finish is
        // tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Clicks.click(binding.findViewById(R.id.binding_phone_number_tv_finish));
        Intent[] main = new Intent[1];
        Backend.await(() -> (main[0] = shadowOf(binding).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        // The resulting login carries the newly bound number.
        assertEquals("13900000009", UserManager.getLoginResult().getUserInfoEntity().getMobile());
    }

    @Test
    public void aBoundWeChatAccountLogsItsUserIn() throws Exception {
        // The tables are shared with the running backend, so the openid is added to user 1002
        // under their lock.
        synchronized (backend.tables) {
            backend.tables.find("user", 1002).addProperty("openid", "wx-open-3001");
        }
        Clicks.click(fragment.mContainer.findViewById(R.id.login_iv_wx));
        // No binding screen appears: the openid matches user 1002, so the main screen opens
        // directly.
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(1002, UserManager.getLoginResult().getUserInfoEntity().getUser_id());
    }
}
