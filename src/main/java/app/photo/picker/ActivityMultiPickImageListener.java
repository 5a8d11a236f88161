/*
 * Opens a gallery picker for up to six images when the multi-picture dialog's pick button is
 * clicked, hosted by the presenter's activity.
 */
package app.photo.picker;

import android.view.View;

import com.jay.daguerre.Daguerre;
import com.jay.daguerre.provider.MyImageLoader;

public class ActivityMultiPickImageListener implements View.OnClickListener {
    public final ActivityMultiSelectPicPresenter presenter;

    public ActivityMultiPickImageListener(ActivityMultiSelectPicPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Uses a four-column grid and the listed image types, then launches with request code 5003,
     * the same code ActivityPickPhotoListener uses, so both results arrive alike.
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
