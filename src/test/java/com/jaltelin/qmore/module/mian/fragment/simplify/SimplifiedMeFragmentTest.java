/*
 * Checks that an institution account sees the simplified version, and that switching identity
 * there signs in the bound account and shows the full version. @Before edits user 1001's backend
 * row under the tables lock, adding an admin_id, a binding_id of 1002 and a city, and only then
 * signs in. shown() idles the main looper and returns the fragment held in the main activity's
 * container.
 */
package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.MainActivity;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.Clicks;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The simplified version of an institution's account: switching identity takes the bound account back to the full version. */
@RunWith(RobolectricTestRunner.class)
public class SimplifiedMeFragmentTest {

    private BackendServer backend;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        synchronized (backend.tables) {
            // These edits come before SignedIn.as, so the login result already carries them.
            SignedIn.user(backend, 1001).addProperty("admin_id", "7");
            SignedIn.user(backend, 1001).addProperty("binding_id", 1002);
            SignedIn.user(backend, 1001).addProperty("city", "Seoul");
        }
        SignedIn.as("13800000001", "123456");
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Idles first so pending fragment transactions are committed before the lookup.
     */
    private Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(main.flCagtiner.getId());
    }

    @Test
    public void switchingIdentityTakesTheBoundAccountBackToTheFullVersion() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SimplifiedVersionFragment simplified = (SimplifiedVersionFragment) shown();
        Clicks.click(simplified.getView().findViewById(R.id.activity_simplified_version_rb_me));
        shadowOf(Looper.getMainLooper()).idle();
        // The me page lives in the simplified fragment's child manager, inside its rlContainer.
        SimplifiedMeFragment me = (SimplifiedMeFragment) simplified.getChildFragmentManager().findFragmentById(simplified.rlContainer.getId());
        // a city without a country shows alone
        assertEquals("Seoul", me.tvCity.getText().toString());
        Clicks.click(me.getView().findViewById(R.id.fragment_personal_fix_tv_Switch_mechanism_account));
        // The switch counts as done once the stored login reports user 1002, the id set as
        // binding_id in @Before.
        Backend.await(() -> UserManager.getLoginResult().getUserInfoEntity().getUser_id() == 1002);
        assertTrue(shown() instanceof MainFragment);
    }
}
