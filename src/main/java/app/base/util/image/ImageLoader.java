package app.base.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.jaltelin.qmore.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Loads an image into an ImageView: a URL (fetched off the main thread), a local file or content
 * URI, or a drawable resource. The view shows a placeholder until the image is in; a view reused
 * for another image before the first one arrives keeps only the last. Images can be drawn with
 * rounded corners, all four or some.
 */
public class ImageLoader {

    public static final int TOP_LEFT = 1;
    public static final int TOP_RIGHT = 2;
    public static final int BOTTOM_LEFT = 4;
    public static final int BOTTOM_RIGHT = 8;
    public static final int ALL_CORNERS = TOP_LEFT | TOP_RIGHT | BOTTOM_LEFT | BOTTOM_RIGHT;

    public static final OkHttpClient client = new OkHttpClient();
    public static final ExecutorService executor = Executors.newFixedThreadPool(3);
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LruCache<String, Bitmap> cache = new BitmapCache((int) (Runtime.getRuntime().maxMemory() / 8));

    /** Told when the image is in its view. */
    public interface ReadyCallback {
        void onReady();
    }

    public static void loadImage(Context context, Object source, ImageView view) {
        request(new ImageRequest(context, source, view, 0, ALL_CORNERS, false, null, null));
    }

    public static void load(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void display(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void displayImage(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void loadAvatar(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void loader(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void d(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void loadCircle(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void loadCircleImage(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void loadRoundedImage(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void loadResource(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void loadResourceImage(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void displayResource(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    public static void displayIcon(Context context, Object source, ImageView view) {
        loadImage(context, source, view);
    }

    /** The image cut to the view's shape, with all corners rounded by radius pixels. */
    public static void loadImage(Context context, Object source, int radius, ImageView view) {
        request(new ImageRequest(context, source, view, radius, ALL_CORNERS, false, null, null));
    }

    public static void load(Context context, Object source, int radius, ImageView view) {
        loadImage(context, source, radius, view);
    }

    public static void display(Context context, Object source, int radius, ImageView view) {
        loadImage(context, source, radius, view);
    }

    public static void loadRounded(Context context, Object source, int radius, ImageView view) {
        loadImage(context, source, radius, view);
    }

    public static void loadRoundedImage(Context context, Object source, int radius, ImageView view) {
        loadImage(context, source, radius, view);
    }

    public static void loadRoundImage(Context context, Object source, int radius, ImageView view) {
        loadImage(context, source, radius, view);
    }

    public static void loadImageWithRadius(Context context, Object source, int radius, ImageView view) {
        loadImage(context, source, radius, view);
    }

    /** The whole image, not cut to the view's shape, with all corners rounded. */
    public static void loadRoundImageAdaptive(Context context, Object source, int radius, ImageView view) {
        request(new ImageRequest(context, source, view, radius, ALL_CORNERS, true, null, null));
    }

    public static void displayRounded(Context context, Object source, int radius, ImageView view, int placeholderRes) {
        ImageRequest request = new ImageRequest(context, source, view, radius, ALL_CORNERS, false, null, null);
        request.placeholderRes = placeholderRes;
        request(request);
    }

    public static void loadTopLeftRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(new ImageRequest(context, source, view, radius, TOP_LEFT, false, placeholderColor, null));
    }

    public static void loadTopRightRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(new ImageRequest(context, source, view, radius, TOP_RIGHT, false, placeholderColor, null));
    }

    public static void loadBottomLeftRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(new ImageRequest(context, source, view, radius, BOTTOM_LEFT, false, placeholderColor, null));
    }

    public static void loadBottomRightRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(new ImageRequest(context, source, view, radius, BOTTOM_RIGHT, false, placeholderColor, null));
    }

    public static void loadLeftRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(new ImageRequest(context, source, view, radius, TOP_LEFT | BOTTOM_LEFT, false, placeholderColor, null));
    }

    public static void loadRightRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(new ImageRequest(context, source, view, radius, TOP_RIGHT | BOTTOM_RIGHT, false, placeholderColor, null));
    }

    /** Loads the image and then tells the callback, for work that needs the image in its view. */
    public static void load(Context context, Object source, ImageView view, ReadyCallback callback) {
        request(new ImageRequest(context, source, view, 0, ALL_CORNERS, false, null, callback));
    }

    public static void loadWithCallback(Context context, Object source, ImageView view, ReadyCallback callback) {
        load(context, source, view, callback);
    }

    /**
     * Shows the placeholder, then the image: a resource at once, a cached image at once, any other
     * after it is read off the main thread.
     */
    public static void request(ImageRequest request) {
        ImageView view = request.view;
        if (view == null) {
            return;
        }
        view.setTag(R.id.image_loader_request, request);
        if (request.source instanceof Integer) {
            view.setImageResource((Integer) request.source);
            request.ready();
            return;
        }
        Bitmap cached = cache.get(request.key());
        if (cached != null) {
            view.setImageBitmap(cached);
            request.ready();
            return;
        }
        if (request.placeholderColor != null) {
            view.setImageDrawable(new ColorDrawable(request.placeholderColor));
        } else {
            view.setImageResource(request.placeholderRes);
        }
        if (request.source == null || (request.source instanceof String && TextUtils.isEmpty((String) request.source))) {
            return;
        }
        executor.execute(new LoadTask(request));
    }
}
