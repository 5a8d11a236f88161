/*
 * Removes the image at its bind-time adapter position from the activity's image list, then
 * notifies the adapter so rows rebind with fresh positions.
 */
package dynamic.detail.callbacks;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;

public class DeletePhotoClickListener extends SafeClickListener {
	public final NoteImageAdapter parent;
	public final int position;

	public DeletePhotoClickListener(NoteImageAdapter parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onSingleClick(View v) {
		NoteInfoInsertActivity.getImageList(parent.activity).remove(position);
		parent.notifyDataSetChanged();
	}
}
