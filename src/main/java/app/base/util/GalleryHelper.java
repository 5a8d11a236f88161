package app.base.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/** Opens the system's picture picker; the picked picture comes back to the activity as request 10001. */
public class GalleryHelper {
    public static final int REQUEST_CODE = 10001;

    public static void open(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
