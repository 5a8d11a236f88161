package app.base.util.image;

import android.graphics.Bitmap;

/**
 * Puts a loaded image into its view on the main thread, unless the view has gone on to another
 * image meanwhile.
 */
public class ShowTask implements Runnable {
    public final ImageRequest request;
    public final Bitmap bitmap;

    public ShowTask(ImageRequest request, Bitmap bitmap) {
        this.request = request;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (!request.isCurrent()) {
            return;
        }
        request.view.setImageBitmap(bitmap);
        request.ready();
    }
}
