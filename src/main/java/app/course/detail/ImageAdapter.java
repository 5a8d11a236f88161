/*
 * Shows a list of image URLs. Tapping a row hands its position to PhotoClickListener, which opens
 * a viewer over the whole list starting at that image.
 */
package app.course.detail;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;

public class ImageAdapter extends BaseRecyclerAdapter2<String> {

    public ImageAdapter(int itemLayoutId, Context context, int emptyLayoutId) {
        super(itemLayoutId, context, emptyLayoutId);
    }

    public ImageAdapter(int itemLayoutId, Context context) {
        super(itemLayoutId, context);
    }

    @Override
    public void convert(BaseViewHolder helper, String data, final int position) {
        ImageView iconIv = (ImageView) helper.findView(R.id.item_desc_img_iv_icon);
        ImageLoader.display(context, data, iconIv);
        helper.itemView.setOnClickListener(new PhotoClickListener(this, position));
    }


}
