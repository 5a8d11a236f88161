package app.base.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.jaltelin.qmore.R;

/**
 * One image to show in one view, and how: corner radius in pixels and which corners, whether to
 * keep the whole image rather than cut it to the view's shape, the placeholder, and who to tell.
 */
public class ImageRequest {
    public final Context context;
    public final Object source;
    public final ImageView view;
    public final int radius;
    public final int corners;
    public final boolean keepWhole;
    public final Integer placeholderColor;
    public final ImageLoader.ReadyCallback callback;
    public int placeholderRes = R.drawable.image_placeholder;
    public int targetWidth;
    public int targetHeight;

    public ImageRequest(Context context, Object source, ImageView view, int radius, int corners, boolean keepWhole,
                        Integer placeholderColor, ImageLoader.ReadyCallback callback) {
        this.context = context != null ? context.getApplicationContext() : view != null ? view.getContext() : null;
        this.source = source;
        this.view = view;
        this.radius = radius;
        this.corners = corners;
        this.keepWhole = keepWhole;
        this.placeholderColor = placeholderColor;
        this.callback = callback;
        this.targetWidth = view == null ? 0 : view.getWidth();
        this.targetHeight = view == null ? 0 : view.getHeight();
    }

    /** The cache key: the source and the shape it is drawn in. */
    public String key() {
        String shape = radius <= 0 ? "" : "#" + radius + "/" + corners + (keepWhole ? "w" : "")
                + (keepWhole ? "" : "/" + targetWidth + "x" + targetHeight);
        return String.valueOf(source) + shape;
    }

    /** Whether the view still waits for this request, and not for one made after it. */
    public boolean isCurrent() {
        return view.getTag(R.id.image_loader_request) == this;
    }

    public void ready() {
        if (callback != null) {
            callback.onReady();
        }
    }
}
