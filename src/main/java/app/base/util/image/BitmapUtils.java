package app.base.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import app.base.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Pictures of views: a view drawn into a bitmap, and a bitmap kept as a PNG file. */
public class BitmapUtils {

    /** The view as it is drawn now, at its laid-out size (1x1 when not laid out). */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap getViewBitmap(View view) {
        return viewToBitmap(view);
    }

    /** Keeps the bitmap in the app's cache as a PNG; its path, or null when it can't be written. */
    public static String saveBitmap(Bitmap bitmap) {
        File file = new File(AppContext.context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        return write(bitmap, file) ? file.getAbsolutePath() : null;
    }

    /** Keeps the bitmap among the app's pictures under the name, for the gallery; its path or null. */
    public static String saveBitmap(Bitmap bitmap, String name, Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(dir != null ? dir : context.getFilesDir(), name);
        if (!write(bitmap, file)) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        return file.getAbsolutePath();
    }

    private static boolean write(Bitmap bitmap, File file) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
