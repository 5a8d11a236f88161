/*
 * Binds the feedback screen's image grid from a list of strings. The value "upload" marks the
 * add-picture cell and any other value is an image path. Path cells show a delete button whose
 * listener holds the row position. The add cell hides that button and puts a
 * FeedbackPicturesClickListener on the whole row instead.
 */
package app.me.settings.callbacks;

import android.content.Context;
import android.view.View;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.FeedBackActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FeedBackImageAdapter extends BaseRecyclerAdapter<String> {
    public final FeedBackActivity activity;

    public FeedBackImageAdapter(FeedBackActivity activity, int layoutResId,
                                Context context, List<String> listModels) {
        super(layoutResId, context, listModels);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder holder, final String item, final int pos) {
        // Comparing from the "upload" literal also keeps a null item out of this branch, so null
        // falls through to the image case.
        if ("upload".equals(item)) {
            //显示添加图片item
            holder.findView(R.id.item_note_img_icon_delete).setVisibility(View.GONE);
            holder.setImageResource(R.id.item_note_img_icon, R.mipmap.note_upload_photo);
            holder.itemView.setOnClickListener(new FeedbackPicturesClickListener(this));
        } else {
            //显示图片item
            holder.findView(R.id.item_note_img_icon_delete).setVisibility(View.VISIBLE);
            //设置图片
            RoundedImageView imageView = (RoundedImageView) holder.findView(R.id.item_note_img_icon);
            // The item string goes straight to the loader as the image source.
            ImageLoader.loadImage(context, item, imageView);
            //删除图片
            holder.setOnClickListener2(R.id.item_note_img_icon_delete, new FeedBackDeleteListener(this, pos));
        }
    }
}
