/*
 * Binds a list of url strings as rounded thumbnails with a visible play icon. Tapping an icon
 * opens that url in PlayerActivity through IntroVideoPlayListenerB.
 */
package app.teacher.center;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.fenneNex.totur.relatieditem.BasicInfoForAssistantFragment;

import java.util.List;

public class IntroVideoAdapterB extends BaseRecyclerAdapter<String> {

    public IntroVideoAdapterB(BasicInfoForAssistantFragment fragment, int layoutId, Context context, List<String> data) {
        super(layoutId, context, data);
    }

    @Override
    public void covert(BaseViewHolder holder, String item, int pos) {
        ImageView imageView = (ImageView) holder.findView(R.id.act_personal_teach_iv_introduce_video);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // 12 is the corner radius argument to loadRounded. FIT_XY stretches the image to fill the
        // view bounds without keeping its aspect ratio.
        ImageLoader.loadRounded(context, item, 12, imageView);
        holder.findView(R.id.act_personal_teach_iv_play).setVisibility(View.VISIBLE);
        // A new listener is created on each bind, so a recycled row plays the url of the item it
        // now shows, not an earlier one.
        holder.findView(R.id.act_personal_teach_iv_play).setOnClickListener(new IntroVideoPlayListenerB(this, item));
    }
}
