/*
 * Binds the note editor's image grid, where the string "upload" marks the add-photo tile and every
 * other string is an image location to display. Each bind replaces the item view's click listener
 * with a fresh one carrying the row's current position.
 */
package dynamic.detail.callbacks;

import android.content.Context;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.image.ImageLoader;

public class NoteImageAdapter extends BaseRecyclerAdapter<String> {
	public final NoteInfoInsertActivity activity;

	public NoteImageAdapter(NoteInfoInsertActivity activity, int layoutResID, Context context, List<String> data) {
		super(layoutResID, context, data);
		this.activity = activity;
	}

	@Override
	public void covert(BaseViewHolder viewHolder, String data, int position) {
		// The sentinel tile hides the delete icon and opens the picker. It sits at index 0, which
		// PhotoPreviewClickListener relies on when it shifts positions.
		if ("upload".equals(data)) {
			viewHolder.findView(R.id.item_note_img_icon_delete).setVisibility(View.GONE);
			viewHolder.setImageResource(R.id.item_note_img_icon, R.mipmap.note_upload_photo);
			viewHolder.itemView.setOnClickListener(new AddPhotoClickListener(this));
		}
		else {
			viewHolder.findView(R.id.item_note_img_icon_delete).setVisibility(View.VISIBLE);
			// The cast requires the icon view in this layout to be a RoundedImageView.
			ImageLoader.display(context, data, (RoundedImageView) viewHolder.findView(R.id.item_note_img_icon));
			viewHolder.setOnClickListener2(R.id.item_note_img_icon_delete, new DeletePhotoClickListener(this, position));
			viewHolder.itemView.setOnClickListener(new PhotoPreviewClickListener(this, position));
		}
	}
}
