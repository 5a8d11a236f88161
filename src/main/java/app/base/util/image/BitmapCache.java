package app.base.util.image;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Keeps the images last shown, up to a size in bytes.
 */
public class BitmapCache extends LruCache<String, Bitmap> {

    public BitmapCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
