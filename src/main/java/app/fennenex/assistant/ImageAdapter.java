/*
 * Recycler adapter for the settle screen's picture strip. Each row loads its URL into a rounded
 * image view and gets a PhotoClickListener, which opens the full photo viewer at that row's
 * position.
 */
package app.fennenex.assistant;

import android.content.Context;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ImageAdapter extends BaseRecyclerAdapter<String> {
    public final SettleAssistantTeacherActivity activity;
    /**
     * This list is separate from the adapter data and is sent whole to the photo viewer, so clicks
     * pair it with the row position.
     */
    public final List images;
    public ImageAdapter(final SettleAssistantTeacherActivity activity, int layoutId,
                        Context context, List data, List images) {
        super(layoutId, context, data);
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void covert(BaseViewHolder holder,
                          String imageUrl, int position) {
        RoundedImageView imageView = (RoundedImageView) holder.findView(R.id.item_imageview2);
        ImageLoader.load(context, imageUrl, imageView);
        // A new listener is set on every bind, so a recycled row always holds the position of its
        // current item.
        holder.itemView.setOnClickListener(new PhotoClickListener(this,
                position));
    }
}
