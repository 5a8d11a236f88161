/*
 * Starts photo capture hosted by the presenter's fragment with request code 5001, and skips the
 * launch when the fragment is null.
 */
package app.photo.picker;

import android.view.View;

import com.jay.daguerre.Daguerre;

public class FragmentTakePhotoListener implements View.OnClickListener {
    public final FragmentSelectPicPresenter presenter;

    public FragmentTakePhotoListener(FragmentSelectPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        //拍照
        if (presenter.fragment != null)
            Daguerre.launchTakePhoto(presenter.fragment, 5001);
    }
}
