/*
 * Acts as the permission callback for picking one picture: after permission is granted, it builds
 * the shared select dialog and attaches take, pick and cancel listeners bound to this presenter.
 */
package app.photo.picker;

import androidx.appcompat.app.AppCompatActivity;

import app.base.util.JsonUtils;
import app.base.util.PermissionRequester;

import app.common.CommonUtils;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public final class ActivitySelectPicPresenter implements PermissionRequester.PermissionCallback {
    public final AppCompatActivity activity;

    public ActivitySelectPicPresenter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valdateSuccess() {
        // The dialog is built from JsonUtils.context, which must be a BaseActivity or the cast
        // throws; it overwrites JsonUtils.selectDialog, which ActivityCancelListener dismisses.
        JsonUtils.selectDialog = JsonUtils.createSelectDialog(CommonUtils.wrapActivity((BaseActivity) JsonUtils.context), JsonUtils.context, R.layout.select_pic, true);
        JsonUtils.selectDialog.setClickListener(R.id.select_take, new ActivityTakePhotoListener(this));
        JsonUtils.selectDialog.setClickListener(R.id.select_pick, new ActivityPickImageListener(this));
        JsonUtils.selectDialog.setClickListener(R.id.select_cancel, new ActivityCancelListener(this));

    }

    @Override
    public void valdateFail() {
    }
}
