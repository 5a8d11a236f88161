/*
 * Opens a gallery picker for one image, hosted by the presenter's fragment, when the fragment
 * picture dialog's pick button is clicked.
 */
package app.photo.picker;

import android.view.View;

import com.jay.daguerre.Daguerre;
import com.jay.daguerre.provider.MyImageLoader;

public class FragmentPickImageListener implements View.OnClickListener {
    public final FragmentSelectPicPresenter presenter;

    public FragmentPickImageListener(FragmentSelectPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        //选择照片
        if (presenter.fragment != null) {
            // Runs only with a non-null fragment: four columns, one selection and the listed image
            // types, launched with request code 5002 like the activity version.
            new Daguerre(presenter.fragment)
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
