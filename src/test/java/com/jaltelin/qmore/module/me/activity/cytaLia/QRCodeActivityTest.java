/*
 * Opens the QR code screen with a code string in its "data" extra. It reads the shown bitmap back
 * through zxing's QR reader and expects the same text, then taps the image and expects the screen
 * to finish.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import testing.Clicks;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A coupon's code shown as a QR code that reads back as the code; a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @Test
    public void theCodeIsShownAndATapCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRCodeActivity.class).putExtra("data", "QM14601");
        QRCodeActivity activity = Robolectric.buildActivity(QRCodeActivity.class, intent).setup().get();
        Bitmap code = ((BitmapDrawable) activity.ivQRCode.getDrawable()).getBitmap();
        // Copies the ARGB pixels row by row (the stride equals the width), which is the array
        // RGBLuminanceSource builds its luminance grid from.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("QM14601", new QRCodeReader().decode(image).getText());

        // Zeroes the static last-click time shared by every click, so a time left by an earlier
        // click cannot affect this tap.
        app.base.lib.util.ClickUtils.lastClickTime = 0;
        Clicks.click(activity.ivQRCode);
        assertTrue(activity.isFinishing());
    }
}
