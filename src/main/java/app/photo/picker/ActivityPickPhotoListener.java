/*
 * Opens a gallery picker for up to six images from the photo button of the video-or-photo dialog.
 */
package app.photo.picker;

import android.view.View;

import com.jay.daguerre.Daguerre;
import com.jay.daguerre.provider.MyImageLoader;

public class ActivityPickPhotoListener implements View.OnClickListener {
    public final ActivitySelectVideoOrPhotoPresenter presenter;

    public ActivityPickPhotoListener(ActivitySelectVideoOrPhotoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Uses the same grid, selection limit, image types and request code 5003 as
     * ActivityMultiPickImageListener, so photo results from either dialog arrive under one code
     * and can be handled the same way.
     */
    @Override
    public void onClick(View v) {
        //选择照片
        new Daguerre(presenter.activity)
                .spanCount(4)
                .maxSelectable(6)
                .mimeType(1,
                        "image/jpeg",
                        "image/png",
                        "image/webp",
                        "image/gif",
                        "image/jpeg",
                        "image/x-ms-bmp")
                .setImageLoader(new MyImageLoader())
                .launch(5003);

    }
}
