/*
 * Acts as the permission callback for picking one picture from a fragment: once permission is
 * granted, it builds the shared select dialog and binds take, pick and cancel listeners holding
 * this presenter.
 */
package app.photo.picker;

import androidx.fragment.app.Fragment;

import app.base.util.JsonUtils;
import app.base.util.PermissionRequester;

import app.common.CommonUtils;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public final class FragmentSelectPicPresenter implements PermissionRequester.PermissionCallback {
    public final Fragment fragment;

    public FragmentSelectPicPresenter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void valdateSuccess() {
        // The dialog is built from JsonUtils.context rather than the fragment; that context must
        // be a BaseActivity or the cast throws, and the fragment is read by the listeners.
        JsonUtils.selectDialog = JsonUtils.createSelectDialog(CommonUtils.wrapActivity((BaseActivity) JsonUtils.context), JsonUtils.context, R.layout.select_pic, true);
        JsonUtils.selectDialog.setClickListener(R.id.select_take, new FragmentTakePhotoListener(this));
        JsonUtils.selectDialog.setClickListener(R.id.select_pick, new FragmentPickImageListener(this));
        JsonUtils.selectDialog.setClickListener(R.id.select_cancel, new FragmentCancelListener(this));

    }

    @Override
    public void valdateFail() {
    }
}
