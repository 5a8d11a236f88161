/*
 * Binds LanguageVideoBean items into rows. A row shows a loaded preview of the item's URL with a
 * play icon, or an add placeholder when the URL is empty. Tapping the preview view of any row
 * hands this adapter and that row's holder to SettleTeacherSubmitClickListener. The activity and
 * mode are kept as public fields.
 */
package app.fennenex.assistant;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;
import com.pelvelin.base_lib.model.LanguageVideoBean;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.image.ImageLoader;

public class SettleVideoAdapter extends BaseRecyclerAdapter<LanguageVideoBean> {

    public final SettleAssistantTeacherActivity activity;
    public final int                            mode;

    public SettleVideoAdapter(SettleAssistantTeacherActivity activity, int itemID,
                              Context context, List<LanguageVideoBean> datas, int mode) {
        super(itemID, context, datas);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void covert(BaseViewHolder holder, LanguageVideoBean languageVideo,
                       int position) {

        // The preview and play icon are set only when the item has a non-empty URL. With an empty
        // or null URL the row shows the empty "add" state again, its play icon hidden.
        ImageView introduceImageView = (ImageView) holder.findView(
                R.id.act_personal_teach_iv_introduce_video);
        ImageView play = (ImageView) holder.findView(
                R.id.act_personal_teach_iv_play);
        if (!TextUtils.isEmpty(languageVideo.getLanguageUrl())) {
            introduceImageView.setScaleType(ImageView.ScaleType.FIT_XY);//平铺
            ImageLoader.loadImage(context, languageVideo.getLanguageUrl(), introduceImageView);
            play.setVisibility(View.VISIBLE);
        } else {
            // CENTER keeps the add icon at its own size instead of stretching it to fill the view
            // the way a preview is stretched.
            introduceImageView.setScaleType(ImageView.ScaleType.CENTER);
            introduceImageView.setImageResource(R.mipmap.update_video_add);
            play.setVisibility(View.GONE);
        }

        // The listener is set on every bind, whether or not the URL is empty, so both the add
        // placeholder and a loaded preview respond to taps.
        holder.findView(R.id.act_personal_teach_iv_introduce_video).setOnClickListener(
                new SettleTeacherSubmitClickListener(this, holder));
    }


}
