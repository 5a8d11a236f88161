/*
 * Starts the stub backend and signs in before the test, and stops the backend after it. The test
 * opens the QR screen and polls until getQrBitmap returns a bitmap, since the bitmap only appears
 * after the screen opens. It then checks the bitmap's 400-pixel width and that the photo view
 * shows that same bitmap. Finally it taps the title's right action and checks that a chooser was
 * started around an ACTION_SEND intent carrying a stream.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import testing.Clicks;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import com.jaltelin.qmore.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;
import testing.Backend;
import testing.SignedIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** My QR code: the signed-in user's address drawn as a QR code, and the title's action sharing it. */
@RunWith(RobolectricTestRunner.class)
public class MyQRCodeActivityTest {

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
    public void showsTheUsersCodeAndSharesIt() throws Exception {
        MyQRCodeActivity activity = Robolectric.buildActivity(MyQRCodeActivity.class).setup().get();
        Backend.await(() -> MyQRCodeActivity.getQrBitmap(activity) != null);
        assertEquals(400, MyQRCodeActivity.getQrBitmap(activity).getWidth());
        // The view's drawable must hold the same bitmap that getQrBitmap returns, not only one of
        // equal size.
        assertEquals(MyQRCodeActivity.getQrBitmap(activity), ((BitmapDrawable) activity.photoView.getDrawable()).getBitmap());

        Clicks.click(activity.customerTitle.findViewById(R.id.customer_title_tv_right));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT, so the send action and
        // stream are read from there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
