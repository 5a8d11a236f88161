/*
 * Recycler adapter for a list of image URLs. Each row loads its image with 12dp rounded corners,
 * shows or hides a delete button according to readOnly, and wires delete and full-screen preview
 * clicks to the row's position.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.net.ApiClient;

public class EditableImageAdapter extends BaseRecyclerAdapter<String> {

    //为 true 时隐藏删除按钮
    public boolean readOnly;

    public EditableImageAdapter(int resId, Context context, List<String> data) {
        super(resId, context, data);
        // Rows start editable, so delete buttons show until setReadOnly(true) is called.
        readOnly = false;
    }

    @Override
    public void covert(BaseViewHolder holder, String bean, int position) {
        RoundedImageView topicidPhoto = (RoundedImageView) holder.findView(R.id.item_note_img_icon);
        topicidPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(context, bean, ApiClient.dp2px(context, 12), topicidPhoto);
        holder.findView(R.id.item_note_img_icon_delete).setVisibility(
                readOnly ? View.GONE : View.VISIBLE);
        // Both listeners capture the position at bind time. The index is only as current as this
        // row's last bind.
        holder.setOnClickListener(R.id.item_note_img_icon_delete, new ImageDeleteClickListener(this, position));
        holder.itemView.setOnClickListener(new ImagePreviewClickListener(this, position));
    }

    /**
     * The new flag takes effect only when rows are next bound; this setter does not refresh the
     * list itself.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

}
