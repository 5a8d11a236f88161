/*
 * Starts photo capture from the single-picture dialog's take button with request code 5001, and
 * does nothing when the presenter has no activity.
 */
package app.photo.picker;

import android.view.View;

import com.jay.daguerre.Daguerre;

public class ActivityTakePhotoListener implements View.OnClickListener {
    public final ActivitySelectPicPresenter presenter;

    public ActivityTakePhotoListener(ActivitySelectPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        //拍照
        if (presenter.activity != null)
            Daguerre.launchTakePhoto(presenter.activity, 5001);
    }
}
