package app.base.util.image;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.jaltelin.qmore.R;

/**
 * Loads an image into an ImageView through Glide: a URL, a local file or content URI, or a
 * drawable resource. The view shows a placeholder until the image is in. Images can be drawn with
 * rounded corners, all four or some.
 */
public class ImageLoader {

    public static final int TOP_LEFT = 1;
    public static final int TOP_RIGHT = 2;
    public static final int BOTTOM_LEFT = 4;
    public static final int BOTTOM_RIGHT = 8;
    public static final int ALL_CORNERS = TOP_LEFT | TOP_RIGHT | BOTTOM_LEFT | BOTTOM_RIGHT;

    /** Told when the image is in its view. */
    public interface ReadyCallback {
        void onReady();
    }

    public static void loadImage(Context context, Object source, ImageView view) {
        request(context, source, view, shape(0, ALL_CORNERS, false), null);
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
        request(context, source, view, shape(radius, ALL_CORNERS, false), null);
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
        request(context, source, view, shape(radius, ALL_CORNERS, true), null);
    }

    public static void displayRounded(Context context, Object source, int radius, ImageView view, int placeholderRes) {
        request(context, source, view, shape(radius, ALL_CORNERS, false).placeholder(placeholderRes), null);
    }

    public static void loadTopLeftRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(context, source, view, shape(radius, TOP_LEFT, false).placeholder(new ColorDrawable(placeholderColor)), null);
    }

    public static void loadTopRightRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(context, source, view, shape(radius, TOP_RIGHT, false).placeholder(new ColorDrawable(placeholderColor)), null);
    }

    public static void loadBottomLeftRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(context, source, view, shape(radius, BOTTOM_LEFT, false).placeholder(new ColorDrawable(placeholderColor)), null);
    }

    public static void loadBottomRightRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(context, source, view, shape(radius, BOTTOM_RIGHT, false).placeholder(new ColorDrawable(placeholderColor)), null);
    }

    public static void loadLeftRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(context, source, view, shape(radius, TOP_LEFT | BOTTOM_LEFT, false).placeholder(new ColorDrawable(placeholderColor)), null);
    }

    public static void loadRightRoundImage(Context context, Object source, int radius, ImageView view, int placeholderColor) {
        request(context, source, view, shape(radius, TOP_RIGHT | BOTTOM_RIGHT, false).placeholder(new ColorDrawable(placeholderColor)), null);
    }

    /** Loads the image and then tells the callback, for work that needs the image in its view. */
    public static void load(Context context, Object source, ImageView view, ReadyCallback callback) {
        request(context, source, view, shape(0, ALL_CORNERS, false), callback);
    }

    public static void loadWithCallback(Context context, Object source, ImageView view, ReadyCallback callback) {
        load(context, source, view, callback);
    }

    /** The placeholder, and the image cut to the view's shape (unless kept whole) with the corners rounded. */
    public static RequestOptions shape(int radius, int corners, boolean keepWhole) {
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.image_placeholder);
        if (radius <= 0) {
            return options;
        }
        GranularRoundedCorners rounded = new GranularRoundedCorners((corners & TOP_LEFT) != 0 ? radius : 0,
                (corners & TOP_RIGHT) != 0 ? radius : 0, (corners & BOTTOM_RIGHT) != 0 ? radius : 0,
                (corners & BOTTOM_LEFT) != 0 ? radius : 0);
        return keepWhole ? options.transform(rounded) : options.transform(new CenterCrop(), rounded);
    }

    /** Hands the load to Glide, for the application's lifetime, and tells the callback once the image is in. */
    public static void request(Context context, Object source, ImageView view, RequestOptions options, final ReadyCallback callback) {
        if (view == null) {
            return;
        }
        Context app = (context != null ? context : view.getContext()).getApplicationContext();
        if (view.getLayoutParams() == null) {
            // A view inflated without a parent (a map marker) is never laid out: its image comes at its own size.
            options = options.override(Target.SIZE_ORIGINAL);
        }
        Glide.with(app).load(source).apply(options).into(new DrawableImageViewTarget(view) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                if (callback != null) {
                    callback.onReady();
                }
            }
        });
    }
}
