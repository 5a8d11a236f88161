/*
 * Opens a gallery picker for one video from the video dialog's pick button, hosted by the
 * presenter's context cast to BaseActivity.
 */
package app.photo.picker;

import android.view.View;

import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.jay.daguerre.Daguerre;
import com.jay.daguerre.provider.MyImageLoader;

public class ContextPickVideoListener implements View.OnClickListener {
    public final ContextSelectVideoPresenter presenter;

    public ContextPickVideoListener(ContextSelectVideoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The cast throws ClassCastException unless the context is a BaseActivity; the settings match
     * ActivityPickVideoListener: two columns, one selection, the listed video types and request
     * code 5005.
     */
    @Override
    public void onClick(View v) {

        //选择视频
        new Daguerre((BaseActivity) presenter.context)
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
