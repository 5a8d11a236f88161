package app.base.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Shares a picture through the system's share sheet: the bitmap is put into the media store and
 * its address handed to the apps that take an image.
 */
public class ShareUtils {

    public static void shareBitmap(Activity activity, Bitmap bitmap) {
        if (activity == null || bitmap == null) {
            return;
        }
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "qrcode", null);
        if (path == null) {
            ToastUtils.showWarning(activity, "Share failed");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
