package app.base.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares a picture through the system's share sheet: the bitmap is written as a PNG into the
 * app's files (under the folder the app's file provider serves) and its content address handed to
 * the apps that take an image.
 */
public class ShareUtils {

    public static final String AUTHORITY = "com.jaltelin.qmore.fileprovider";

    public static void shareBitmap(Activity activity, Bitmap bitmap) {
        if (activity == null || bitmap == null) {
            return;
        }
        File file = new File(new File(activity.getFilesDir(), "download"), "share_" + System.currentTimeMillis() + ".png");
        try {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            ToastUtils.showWarning(activity, e.getMessage());
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
