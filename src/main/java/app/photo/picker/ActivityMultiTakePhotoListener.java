/*
 * Starts photo capture from the multi-picture dialog's take button with request code 5001, and
 * skips the launch when the presenter holds no activity.
 */
package app.photo.picker;

import android.view.View;

import com.jay.daguerre.Daguerre;

public class ActivityMultiTakePhotoListener implements View.OnClickListener {
    public final ActivityMultiSelectPicPresenter presenter;

    public ActivityMultiTakePhotoListener(ActivityMultiSelectPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        //拍照
        if (presenter.activity != null)
            Daguerre.launchTakePhoto(presenter.activity, 5001);
    }
}
