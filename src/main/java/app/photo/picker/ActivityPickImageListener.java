/*
 * Opens a gallery picker limited to one image when the single-picture dialog's pick button is
 * clicked.
 */
package app.photo.picker;

import android.view.View;

import com.jay.daguerre.Daguerre;
import com.jay.daguerre.provider.MyImageLoader;

public class ActivityPickImageListener implements View.OnClickListener {
    public final ActivitySelectPicPresenter presenter;

    public ActivityPickImageListener(ActivitySelectPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        //选择照片
        if (presenter.activity != null) {
            // Runs only with a non-null activity: four columns, one selection and the listed image
            // types, launched with request code 5002 so that a single pick can be told apart from
            // the multi-pick code 5003.
            new Daguerre(presenter.activity)
                    .spanCount(4)
                    .maxSelectable(1)
                    .mimeType(1,
                            "image/jpeg",
                            "image/png",
                            "image/webp",
                            "image/gif",
                            "image/jpeg",
                            "image/x-ms-bmp")
                    .setImageLoader(new MyImageLoader())
                    .launch(5002);
        }
    }
}
