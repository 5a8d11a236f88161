/*
 * A Robolectric test of the invite screen for the user with phone 13800003001 against the stub
 * backend. It checks the invite code shown, copies it and finds it on the clipboard with a dialog
 * showing, then taps the poster action and finds the share-poster dialog fragment by its tag.
 */
package com.jaltelin.qmore.module.me.activity.sign;

import testing.Clicks;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.widget.Dialog.SharePosterDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inviting friends: the user's invite code copied, and the poster to share. */
@RunWith(RobolectricTestRunner.class)
public class InviteCashActivityTest {

    /**
     * Stub server for one test: start creates it and stop shuts it down.
     */
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start();
        SignedIn.as("13800003001", "123456");
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void copiesTheInviteCodeAndOpensThePoster() {
        InviteCashActivity activity = Robolectric.buildActivity(InviteCashActivity.class).setup().get();
        // Read straight after setup, with no polling, so the code must already be there once the
        // screen is built.
        assertEquals("AVA3001", activity.tvInvitationCode.getText().toString());

        Clicks.click(activity.findViewById(R.id.activity_invite_cash_tv_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("AVA3001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Runs the queued main-looper work from the copy before the poster tap.
        shadowOf(Looper.getMainLooper()).idle();
        Clicks.click(activity.findViewById(R.id.activity_invite_cash_tv_Generate_posters_to_share_cash));
        // Applies the pending fragment commit now, so the lookup by tag can find the dialog.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SharePosterDialogFragment"));
    }
}
