/*
 * Stand-in for the QR scan library lib_zxing (com.uuzuche.lib_zxing), which no registry here
 * serves: the callback that hears the result of decoding a picture. The decoding itself is done by
 * ZXing core (served).
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

public class CodeUtils {

    /** The outcome of decoding a code in a picture. */
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }
}
