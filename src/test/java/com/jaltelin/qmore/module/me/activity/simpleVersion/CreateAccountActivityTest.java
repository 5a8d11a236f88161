/*
 * Drives the simplified version's account-creation screen under Robolectric, against a backend
 * stub that is started before each test and stopped after it. The signed-in state is reset first,
 * so no session carries over between tests. The single test types two passwords that differ and
 * clicks create. It then checks three things: the screen shows the mismatch string in a toast, it
 * stays open, and the stub's user table gains no row for the typed number.
 */
package com.jaltelin.qmore.module.me.activity.simpleVersion;

import testing.Clicks;

import com.google.gson.JsonObject;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The simplified version's free account: what the create button checks before it asks the backend. */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountActivityTest {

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
     * Scans the stub's user rows for one whose login_name equals the given name, skipping rows
     * without that field. It returns null when none match, which is what a refused creation is
     * expected to leave.
     */
    private static JsonObject userNamed(BackendServer backend, String loginName) {
        for (JsonObject user : SignedIn.rows(backend, "user")) {
            if (user.has("login_name") && loginName.equals(user.get("login_name").getAsString())) {
                return user;
            }
        }
        return null;
    }

    @Test
    public void differentPasswordsAreToldAndCreateNothing() throws Exception {
        CreateAccountActivity activity = Robolectric.buildActivity(CreateAccountActivity.class).setup().get();
        activity.etNumber.setText("13900000017");
        activity.etCode.setText("1234");
        activity.etPw.setText("secret17");
        activity.etTwicePw.setText("secret71");
        Clicks.click(activity.findViewById(R.id.create_account_tv_create));
        assertEquals(activity.getString(R.string.two_pw_are_inconsistent), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(userNamed(backend, "13900000017"));
    }
}
