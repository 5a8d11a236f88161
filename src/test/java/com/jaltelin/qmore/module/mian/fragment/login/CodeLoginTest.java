/*
 * Logs in by code through the code-login activity's fragment. After a code is requested for the
 * number, a wrong code leaves the user signed out, and the recorded code opens the main screen as
 * user 1001. The backend is started inside the test, and @After stops it.
 */
package com.jaltelin.qmore.module.mian.fragment.login;

import android.content.Intent;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.MainActivity;
import com.jaltelin.qmore.module.mian.activity.login.CodeLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The login by a code sent to the number: only the code last sent logs the user in. */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void theCodeSentToTheNumberLogsItsUserIn() throws Exception {
        backend = Backend.start();
        SignedIn.reset();
        CodeLoginActivity activity = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        // Found by its TAG in the activity's fragment manager, after setup() has run the
        // activity's fragment transactions.
        CodeLoginFragment fragment = (CodeLoginFragment) activity.getSupportFragmentManager().findFragmentByTag(CodeLoginFragment.TAG);
        fragment.etNumber.setText("13800000001");
        Clicks.click(fragment.tvGetCode);
        Backend.await(() -> SignedIn.codeSentTo(backend, "13800000001") != null);

        fragment.etEnterCode.setText("0000");
        // Cleared before the wrong-code tap, so the wait below is met by the toast that answers
        // this tap and not by an earlier one.
        ShadowToast.reset();
        Clicks.click(activity.findViewById(R.id.code_login_tv_login));
        Backend.await(() -> ShadowToast.getLatestToast() != null);
        // A failed attempt must leave no login stored.
        assertFalse(UserManager.isLogin());

        // Same fragment and number as before, now filled with the code the backend recorded.
        fragment.etEnterCode.setText(SignedIn.codeSentTo(backend, "13800000001"));
        Clicks.click(activity.findViewById(R.id.code_login_tv_login));
        Intent[] main = new Intent[1];
        Backend.await(() -> (main[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        assertEquals(1001, UserManager.getLoginResult().getUserInfoEntity().getUser_id());
    }
}
