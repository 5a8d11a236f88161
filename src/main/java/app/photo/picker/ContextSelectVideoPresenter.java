/*
 * Acts as the permission callback for the video dialog and holds a plain Context; after permission
 * is granted, it builds the shared select dialog and binds its take, pick and cancel buttons.
 */
package app.photo.picker;

import android.content.Context;

import app.base.util.JsonUtils;
import app.base.util.PermissionRequester;

import app.common.CommonUtils;

import com.pelvelin.base_lib.R;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

public final class ContextSelectVideoPresenter implements PermissionRequester.PermissionCallback {
    public final Context context;

    public ContextSelectVideoPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void valdateSuccess() {
        // Unlike the activity and fragment presenters, this one builds the dialog from its own
        // context rather than JsonUtils.context, and that context must be a BaseActivity for the
        // cast to succeed.
        JsonUtils.selectDialog = JsonUtils.createSelectDialog(CommonUtils.wrapActivity((BaseActivity) context), context, R.layout.select_video, true);
        JsonUtils.selectDialog.setClickListener(R.id.select_take, new ContextTakePhotoListener(this));
        JsonUtils.selectDialog.setClickListener(R.id.select_pick, new ContextPickVideoListener(this));
        JsonUtils.selectDialog.setClickListener(R.id.select_cancel, new ContextCancelListener(this));

    }

    @Override
    public void valdateFail() {
    }
}
