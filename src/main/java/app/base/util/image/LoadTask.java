package app.base.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads and decodes the image of a request off the main thread, shapes it, and hands it to the
 * main thread. An image that can't be read leaves the placeholder.
 */
public class LoadTask implements Runnable {

    /** Images are decoded down to at most about this many pixels a side. */
    public static final int MAX_SIDE = 1280;

    public final ImageRequest request;

    public LoadTask(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (!request.isCurrent()) {
            return;
        }
        Bitmap bitmap;
        try {
            byte[] bytes = read();
            bitmap = bytes == null ? null : decode(bytes);
        } catch (IOException | RuntimeException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return;
        }
        bitmap = BitmapShaper.shape(bitmap, request);
        ImageLoader.cache.put(request.key(), bitmap);
        ImageLoader.mainHandler.post(new ShowTask(request, bitmap));
    }

    public byte[] read() throws IOException {
        Object source = request.source;
        String path = source instanceof File ? ((File) source).getPath() : String.valueOf(source);
        if (path.startsWith("http://") || path.startsWith("https://")) {
            Request httpRequest = new Request.Builder().url(path).build();
            try (Response response = ImageLoader.client.newCall(httpRequest).execute()) {
                ResponseBody body = response.body();
                return response.isSuccessful() && body != null ? body.bytes() : null;
            }
        }
        InputStream in;
        if (path.startsWith("content://") || path.startsWith("file://") || path.startsWith("android.resource://")) {
            in = request.context.getContentResolver().openInputStream(Uri.parse(path));
        } else {
            in = new FileInputStream(path);
        }
        try (InputStream stream = in) {
            return readAll(stream);
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static Bitmap decode(byte[] bytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_SIDE || options.outHeight / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
