/*
 * Shows a list of image paths on the live-class arrange screen, loading each into a rounded image
 * view. Each row gets a delete button and a full-screen preview. Every bind creates fresh
 * listeners holding that row's position, which DeleteImageClickListener and
 * PhotoPreviewClickListener use as their index.
 */
package home.classselect.ui;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;

import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * [图片列表适配器]
 */
public class ImageAdapter extends BaseRecyclerAdapter<String> {

    public final LiveClassArrangeActivity activity;

    public ImageAdapter(LiveClassArrangeActivity activity, int layoutResId, Context context, List<String> data) {
        super(layoutResId, context, data);
        this.activity = activity;
    }

    @Override
    public void covert(BaseViewHolder helper, String item, int position) {
        ImageLoader.loadImage(context, item, (RoundedImageView) helper.findView(R.id.item_note_img_icon));
        helper.setOnClickListener2(R.id.item_note_img_icon_delete, new DeleteImageClickListener(this, position));
        helper.itemView.setOnClickListener(new PhotoPreviewClickListener(this, position));
    }
}
