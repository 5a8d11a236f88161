/*
 * Binds course price entries into cards sized from half the screen width, showing cover, purchase
 * count, title and a formatted discount amount. Tapping a card hands the entry to
 * ExclusiveCourseClickListener, which opens the detail screen through this adapter's context.
 */
package app.master.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.base.adapter.BaseRecyclerAdapter2;

import ui.display.DisplayUtil;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class LiveGoodLessonsAdapter extends BaseRecyclerAdapter2<MasterSetPriceEntity> {

    public LiveGoodLessonsAdapter(int resLayout, Context mContext, int emptyViewResId) {
        super(resLayout, mContext, emptyViewResId);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, MasterSetPriceEntity priceEntity, int position) {
        //重置 封面比例
        View fl_parent = viewHolder.findView(R.id.item_study_live_good_lessons_fl_parent);

        ViewGroup.LayoutParams layoutParams = fl_parent.getLayoutParams();
        int screenWidth = DisplayUtil.getScreenWidth(context);
        // Each card takes half the screen minus 25dp, and its height keeps a 137:142
        // width-to-height ratio with integer division; e.g. a 1080 px screen where 25dp is 75 px
        // gives width 465 and height 465*142/137 = 481.
        int itemWidth = screenWidth / 2 - DisplayUtil.dp2px(context, 25.0F);
        layoutParams.width = itemWidth;
        int itemHeight = itemWidth * 142 / 137;
        layoutParams.height = itemHeight;
        fl_parent.setLayoutParams(layoutParams);

        //正在进行中
        ImageView iv_status = (ImageView) viewHolder.findView(R.id.item_study_live_good_lessons_iv_status);
        // The status icon is always the same bundled playing image, whatever the entry holds.
        ImageLoader.loadResource(context, R.mipmap.study_playing, iv_status);

        RoundedImageView iv_cover = (RoundedImageView) viewHolder.findView(R.id.item_study_live_good_lessons_iv_cover);
        //拿到数据
        String face_url = priceEntity.getFace_url();
        String pay_num = priceEntity.getPay_num();
        String title = priceEntity.getTitle();
        String discount_amout = priceEntity.getDiscount_amout();

        ImageLoader.loadImage(context, face_url, iv_cover);

        // pay_num goes through String.valueOf, so a null count appears as the text "null" inside
        // the purchased_num format.
        viewHolder.setText2(R.id.item_study_live_good_lessons_tv_onlineNum,
                String.format(
                        context.getResources().getString(R.string.purchased_num),
                        String.valueOf(pay_num)
                ));
        viewHolder.setText2(R.id.item_study_live_good_lessons_tv_title, title);
        viewHolder.setText2(R.id.item_study_live_good_lessons_tv_language, JsonUtils.formatAmount(discount_amout));

        viewHolder.itemView.setOnClickListener(new ExclusiveCourseClickListener(this, priceEntity));

    }
}
