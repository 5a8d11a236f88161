/*
 * Acts as the permission callback for choosing photos or a video: once permission is granted, it
 * builds the shared dialog from the video-or-photo layout and binds its photo, video and cancel
 * buttons.
 */
package app.photo.picker;

import androidx.appcompat.app.AppCompatActivity;

import app.base.util.JsonUtils;
import app.base.util.PermissionRequester;

import app.common.CommonUtils;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public final class ActivitySelectVideoOrPhotoPresenter implements PermissionRequester.PermissionCallback {
    public final AppCompatActivity activity;

    public ActivitySelectVideoOrPhotoPresenter(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void valdateSuccess() {
        // The dialog is built from JsonUtils.context, which must be a BaseActivity or the cast
        // throws; the activity field is read by the two pick listeners, not here.
        JsonUtils.selectDialog = JsonUtils.createSelectDialog(CommonUtils.wrapActivity((BaseActivity) JsonUtils.context), JsonUtils.context, R.layout.select_video_or_photo, true);
        JsonUtils.selectDialog.setClickListener(R.id.select_pick, new ActivityPickPhotoListener(this));
        JsonUtils.selectDialog.setClickListener(R.id.select_video, new ActivityPickVideoListener(this));
        JsonUtils.selectDialog.setClickListener(R.id.select_cancel, new ActivityVideoOrPhotoCancelListener(this));

    }

    @Override
    public void valdateFail() {
    }
}
