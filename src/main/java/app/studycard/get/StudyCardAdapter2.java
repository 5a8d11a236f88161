/*
 * Draws each study card row for StudyCardListFragment. The card type selects the minute or
 * curriculum label and the remaining amount. Status 10 marks a card not yet bought: the label gets
 * a not-purchased suffix, the expiry is hidden and the button reads buy-now. Each row's recharge
 * button gets a BuyCardClickListener that starts the get-card screen through this adapter's
 * fragment.
 */
package app.studycard.get;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;

import app.adapter.BaseViewHolder;

import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;

/**
 * 通用的卡片列表的适配器<br/>
 */
public class StudyCardAdapter2 extends BaseRecyclerAdapter2<UserClassCardModel.UserClassCardEntity> {

    /**
     * Owning list fragment; BuyCardClickListener uses it to start the get-card activity for a
     * result.
     */
    public final StudyCardListFragment fragment;

    public StudyCardAdapter2(StudyCardListFragment fragment, int layout, Context context) {
        super(layout, context);
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder holder, UserClassCardModel.UserClassCardEntity card) {

        // Only the exact type "minute" takes this branch; any other value, including null, is
        // drawn as a curriculum card.
        if ("minute".equals(card.getType())) {
            //分钟卡片
            if (card.getStatus() == 10) {
                // For status 10 the not-purchased string is appended to the card-type label.
                holder.setText(R.id.item_mine_studycard_tv_type, context.getResources().getString(R.string.Live_learning_minute_card) +
                        context.getResources().getString(R.string.No_purchase_add));
            } else {
                CommonUtils.setTextRes(context, R.string.Live_learning_minute_card, holder, R.id.item_mine_studycard_tv_type);
            }
            // minute_num is put into the format resource as a string, so placeholder cards show 0.
            holder.setText(R.id.item_mine_studycard_tv_sytime, String.format(context.getResources().getString(R.string.Remaining_course_time_params), String.valueOf(card.getMinute_num())));
        } else {
            //课程卡片
            if (card.getStatus() == 10) {
                holder.setText(R.id.item_mine_studycard_tv_type, context.getResources().getString(R.string.Live_learning_curriculum_card)
                        + context.getResources().getString(R.string.No_purchase_add));
            } else {
                CommonUtils.setTextRes(context, R.string.Live_learning_curriculum_card, holder, R.id.item_mine_studycard_tv_type);
            }
            holder.setText(R.id.item_mine_studycard_tv_sytime, String.format(context.getResources().getString(R.string.Residual_Curriculum_Params), String.valueOf(card.getCurriculum_num())));
        }
        // Status 10 is the same not-purchased marker that RefreshCallback gives its placeholder
        // cards.
        if (card.getStatus() == 10) {
            //没有卡片
            holder.setVisible(R.id.item_mine_studycard_tv_overDate, false);
            CommonUtils.setTextRes(context, R.string.Buy_Now, holder, R.id.item_mine_studycard_tv_chongzhi);
        } else {
            // For other statuses only the expiry time is formatted into the DueTime text; the
            // view's visibility and the button label are not set here.
            holder.setText(R.id.item_mine_studycard_tv_overDate, String.format(context.getResources().getString(R.string.DueTime_Params), card.getExpire_time()));
        }

        // A new listener is built on each bind, so a tap acts on the card currently shown in the
        // row.
        holder.setOnClickListener(R.id.item_mine_studycard_tv_chongzhi, new BuyCardClickListener(this, card));
    }
}
