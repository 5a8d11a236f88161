/*
 * Binds the package cards into the study-card list. StudyCardListCallback has already removed the
 * single-product card before building this adapter. Each row shows the price, the included amount
 * and the bonus amount. These are in minutes when the fragment's type is "minute" and in lessons
 * otherwise. Each row also gets a CardItemClickListener that makes that card the selection.
 */
package app.studycard.get;

import android.content.Context;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.ClassCardModel;

import java.util.List;

public class StudyCardAdapter extends BaseRecyclerAdapter<ClassCardModel.ClassCardEntity> {

    /**
     * The callback that built this adapter; click listeners reach the fragment through it.
     */
    public final StudyCardListCallback listCallback;

    public StudyCardAdapter(StudyCardListCallback listCallback, int layoutId, Context context, List<ClassCardModel.ClassCardEntity> datas) {
        super(layoutId, context, datas);
        this.listCallback = listCallback;
    }

    @Override
    public void covert(BaseViewHolder holder, ClassCardModel.ClassCardEntity entity, int position) {
        // Any type other than "minute" is shown with lesson counts.
        if ("minute".equals(listCallback.fragment.getType())) {
            holder.setText2(R.id.item_live_class_minute_card_seal_tv_yuan, String.format(context.getResources().getString(R.string.add_yuan), String.valueOf(entity.getPrice())));
            holder.setText2(R.id.item_live_class_minute_card_seal_tv_time, String.format(context.getResources().getString(R.string.add_minute_course), String.valueOf(entity.getMinute_num())));
            holder.setText2(R.id.item_live_class_minute_card_seal_tv_other_time, String.format(context.getResources().getString(R.string.add_give_minute_num), String.valueOf(entity.getGive_minute())));
        } else {
            holder.setText2(R.id.item_live_class_minute_card_seal_tv_yuan, String.format(context.getResources().getString(R.string.add_yuan), String.valueOf(entity.getPrice())));
            holder.setText2(R.id.item_live_class_minute_card_seal_tv_time, String.format(context.getResources().getString(R.string.add_course_num), String.valueOf(entity.getCurriculum_num())));
            holder.setText2(R.id.item_live_class_minute_card_seal_tv_other_time, String.format(context.getResources().getString(R.string.add_give_course_num), String.valueOf(entity.getGive_curriculum())));
        }
        // A new listener is created on each bind and holds this position's entity, so a recycled
        // row selects the card it currently shows.
        holder.itemView.setOnClickListener(new CardItemClickListener(this, entity));
    }
}
