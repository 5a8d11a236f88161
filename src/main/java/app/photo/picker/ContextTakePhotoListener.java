/*
 * Launches the camera through Daguerre.launchCamera from the video dialog's take button with
 * request code 5004, which differs from photo capture's 5001; the context must be a BaseActivity.
 */
package app.photo.picker;

import android.view.View;

import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.jay.daguerre.Daguerre;

public class ContextTakePhotoListener implements View.OnClickListener {
    public final ContextSelectVideoPresenter presenter;

    public ContextTakePhotoListener(ContextSelectVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {

        //拍摄
        Daguerre.launchCamera((BaseActivity) presenter.context,
                5004);

    }
}
