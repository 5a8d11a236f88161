/*
 * Binds a list of image URLs into a recycler list and shows each as a rounded image stretched to
 * fill its view. The string array passed in is kept as a field beside the bound list. Each cell
 * gets a click listener built from this adapter and the cell's position.
 */
package app.teacher.center;

import android.content.Context;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.fenneNex.totur.relatieditem.BasicInfoForAssistantFragment;

import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class IntroduceVideoAdapter extends BaseRecyclerAdapter<String> {

    public final String[] videoUrls;

    public IntroduceVideoAdapter(BasicInfoForAssistantFragment basicInfoFragment, int layoutResId, Context context, List<String> dataList, String[] videoUrls) {
        super(layoutResId, context, dataList);
        this.videoUrls = videoUrls;
    }

    @Override
    public void covert(BaseViewHolder helper, String data, int position) {
        ImageView iv = (ImageView) helper.findView(R.id.act_personal_teach_iv_introduce_video);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        // The corner radius of 12 goes straight to the loader. FIT_XY, set just above, stretches
        // the image to the view bounds, so the image's aspect ratio is not kept.
        ImageLoader.loadRoundImage(context, data, 12, iv);
        helper.itemView.setOnClickListener(new ImagePreviewClickListener(this,position));
    }

}
