/*
 * Stand-in for the MLVB demo's permission helper (Tencent's live-room SDK, not served): checks the
 * camera and microphone permissions a pusher needs, asks for the missing ones, and answers the
 * caller once the user has answered (onRequestPermissionsResult hands the answer back).
 */
package com.tencent.qcloud.tim.liteavsdk.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class TCUtils {
    public static final int REQUEST_RECORD_PERMISSION = 100;
    static final String[] NEEDED = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    static OnCallBack pending;

    public interface OnCallBack {
        void valdateSuccess();

        void valdateFail();
    }

    public static void checkRecordPermission(Activity activity, OnCallBack callback) {
        List<String> missing = new ArrayList<>();
        for (String p : NEEDED) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            callback.valdateSuccess();
            return;
        }
        pending = callback;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_RECORD_PERMISSION);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_RECORD_PERMISSION || pending == null) {
            return;
        }
        OnCallBack callback = pending;
        pending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.valdateFail();
                return;
            }
        }
        if (grantResults.length == 0) {
            callback.valdateFail();
        } else {
            callback.valdateSuccess();
        }
    }
}
