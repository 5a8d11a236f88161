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
        // or null URL these views are left as they are.
        if (!TextUtils.isEmpty(languageVideo.getLanguageUrl())) {
            ImageView introduceImageView = (ImageView) holder.findView(
                    R.id.act_personal_teach_iv_introduce_video);
            ImageView play = (ImageView) holder.findView(
                    R.id.act_personal_teach_iv_play);
            introduceImageView.setScaleType(ImageView.ScaleType.FIT_XY);//平铺
            ImageLoader.loadImage(context, languageVideo.getLanguageUrl(), introduceImageView);
            play.setVisibility(View.VISIBLE);
        }

        // The click listener is attached in every case, URL or not. It gets this adapter and the
        // holder.
        holder.findView(R.id.act_personal_teach_iv_introduce_video).setOnClickListener(
                new SettleTeacherSubmitClickListener(this, holder));
    }


}
