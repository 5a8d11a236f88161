/*
 * Binds a list of image URLs into grid cells and loads each one into a rounded image view. Each
 * cell gets a click listener holding this adapter and the cell's position, so the tap can open the
 * whole list at that image. The fragment argument is not kept.
 */
package app.teacher.privateedu;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class ImageAdapter extends BaseRecyclerAdapter<String> {

    public ImageAdapter(BasicInfoFragment basicInfoFragment, int layoutResId, Context context, List<String> dataList) {
        super(layoutResId, context, dataList);
    }

    @Override
    public void covert(BaseViewHolder helper, String data, int position) {
        RoundedImageView iv = (RoundedImageView) helper.findView(R.id.item_imageview2);
        ImageLoader.loadImage(context, data, iv);
        helper.itemView.setOnClickListener(new PhotoClickListener(this, position));
    }

}
