/*
 * Opens the photo picker from the note editor's upload tile. A new NoteImageUploadCallback and the
 * activity go into JsonUtils static fields. Camera and storage permissions are then requested,
 * with a multi-select picker presenter as the follow-up.
 */
package dynamic.detail.callbacks;

import android.view.View;

import app.base.util.JsonUtils;
import app.base.util.PermissionRequester;
import app.photo.picker.ActivityMultiSelectPicPresenter;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;

/**
 * 添加图片
 *
 */
public class AddPhotoClickListener extends SafeClickListener {
	public final NoteImageAdapter parent;

	public AddPhotoClickListener(NoteImageAdapter parent) {
		this.parent = parent;
	}

	@Override
	public void onSingleClick(View v) {
		NoteInfoInsertActivity activity = parent.activity;
		NoteImageUploadCallback callback = new NoteImageUploadCallback(this);
		// Each click overwrites the previous pair in these static fields.
		JsonUtils.context = activity;
		JsonUtils.callback = callback;
		PermissionRequester requester = new PermissionRequester(activity);
		requester.setPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
				"android.permission.READ_EXTERNAL_STORAGE");
		requester.request(new ActivityMultiSelectPicPresenter(activity));
	}
}
