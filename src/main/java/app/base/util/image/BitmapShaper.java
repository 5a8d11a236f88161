package app.base.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Cuts an image to the shape of a request: to the view's proportions (unless the whole image is
 * kept) and with the request's corners rounded.
 */
public class BitmapShaper {

    public static Bitmap shape(Bitmap source, ImageRequest request) {
        if (request.radius <= 0) {
            return source;
        }
        Bitmap bitmap = request.keepWhole ? source : cropToRatio(source, request.targetWidth, request.targetHeight);
        // The radius is meant on the view; the image is scaled to it when shown.
        float scale = request.targetWidth > 0 ? (float) bitmap.getWidth() / request.targetWidth : 1f;
        float r = request.radius * scale;
        float[] radii = new float[8];
        int[] corners = {ImageLoader.TOP_LEFT, ImageLoader.TOP_RIGHT, ImageLoader.BOTTOM_RIGHT, ImageLoader.BOTTOM_LEFT};
        for (int i = 0; i < corners.length; i++) {
            if ((request.corners & corners[i]) != 0) {
                radii[i * 2] = r;
                radii[i * 2 + 1] = r;
            }
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return out;
    }

    /** The middle part of the image that has the proportions of width to height. */
    public static Bitmap cropToRatio(Bitmap bitmap, int width, int height) {
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if ((long) w * height > (long) h * width) {
            int cropWidth = (int) ((long) h * width / height);
            return Bitmap.createBitmap(bitmap, (w - cropWidth) / 2, 0, cropWidth, h);
        }
        int cropHeight = (int) ((long) w * height / width);
        return Bitmap.createBitmap(bitmap, 0, (h - cropHeight) / 2, w, cropHeight);
    }
}
