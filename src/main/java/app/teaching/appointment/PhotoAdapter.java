/*
 * Recycler adapter for read-only image URLs. Each row loads a rounded image, sizes itself to about
 * a third of the screen width with a fixed aspect ratio, and opens the photo viewer on tap.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.net.ApiClient;

public class PhotoAdapter extends BaseRecyclerAdapter<String> {
    public PhotoAdapter(int layoutId, Context context, List<String> images) {
        super(layoutId, context, images);
    }

    @Override
    public void covert(BaseViewHolder holder, String bean, int position) {
        RoundedImageView topicidPhoto = (RoundedImageView) holder.findView(R.id.item_horizontal_iv_icon);
        topicidPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadImage(context, bean, ApiClient.dp2px(context, 12), topicidPhoto);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Width is a third of the screen minus 12dp. A 1080px screen where 12dp is 36px gives 360
        // - 36 = 324px.
        layoutParams.width = ApiClient.getScreenWidth(context) / 3 - ApiClient.dp2px(context, 12);
        // Integer division truncates, so a width of 324 gives 324 * 71 / 98 = 23004 / 98 = 234.
        layoutParams.height = layoutParams.width * 71 / 98;  //按 98:71 的宽高比设置高度

        holder.itemView.setOnClickListener(new PhotoViewClickListener(this, position));
    }

}
