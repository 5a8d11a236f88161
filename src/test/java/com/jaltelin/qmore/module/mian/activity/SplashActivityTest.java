/*
 * Drives the splash screen under Robolectric against a local backend. One test starts signed out
 * with no consent flag, accepts the dialog and moves the main looper's clock past the countdown to
 * reach the guide. The other presets consent, signs in and skips the countdown to reach the main
 * screen. The backend is started inside each test body, and the shared @After stops it.
 */
package com.jaltelin.qmore.module.mian.activity;

import android.content.Intent;
import android.os.Looper;

import app.base.util.user.UserManager;
import app.ui.animation.dialog.DialogHelper;

import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: the privacy consent on a first start, the countdown, then the guide, or the main screen once signed in. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aFirstStartAsksConsentThenCountsDownToTheGuide() throws Exception {
        backend = Backend.start();
        SignedIn.reset();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(DialogHelper.dialog.isShowing());
        DialogHelper.dialog.findViewById(R.id.dialog_tip_ok).performClick();
        assertTrue(UserManager.getBoolean("is_PolicyGrant"));

        // Moves the paused main looper's clock on by four seconds, so the countdown's delayed
        // callbacks run without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSignedInUserIsTakenToTheMainScreenOnSkip() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800000001", "123456");
        // Presets the consent flag that the first test sees set by the dialog's OK button.
        UserManager.putBoolean("is_PolicyGrant", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        splash.tvTime.performClick();
        // The main-screen start follows a backend round trip, so the test polls until an activity
        // has been started instead of checking at once.
        Backend.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
