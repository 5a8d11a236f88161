/*
 * Opens a gallery picker for a single video from the video button of the video-or-photo dialog.
 */
package app.photo.picker;

import android.view.View;

import com.jay.daguerre.Daguerre;
import com.jay.daguerre.provider.MyImageLoader;

public class ActivityPickVideoListener implements View.OnClickListener {
    public final ActivitySelectVideoOrPhotoPresenter presenter;

    public ActivityPickVideoListener(ActivitySelectVideoOrPhotoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Uses a two-column grid, one selection and the listed video types, then launches with request
     * code 5005, which ContextPickVideoListener also uses, so a picked video comes back under one
     * code.
     */
    @Override
    public void onClick(View v) {
        //选择视频
        new Daguerre(presenter.activity)
                .spanCount(2)
                .maxSelectable(1)
                .mimeType(2,
                        "video/mp4",
                        "video/mp4",
                        "video/x-matroska",
                        "video/mpeg",
                        "video/x-ms-wmv",
                        "video/webm",
                        "video/quicktime",
                        "video/3gpp",
                        "video/mpeg")
                .setImageLoader(new MyImageLoader())
                .launch(5005);
    }
}
