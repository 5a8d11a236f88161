/*
 * Recycler adapter for income log rows. Each row shows a label for the entry type, the creation
 * time, the cash amount with a leading "+", and a settled or unsettled status in blue or red.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;

import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;

public class LiveIncomeAdapter extends BaseRecyclerAdapter2<UserRecommenderIncomeLogEntity> {
    public LiveIncomeAdapter(int layoutItem, Context context) {
        super(layoutItem, context);
    }

    @Override
    public void convert(BaseViewHolder holder, UserRecommenderIncomeLogEntity item, int position) {
        String type = item.type;
        // A switch on a String throws NullPointerException when type is null. An unrecognised type
        // sets no label, so the view keeps whatever text it already had.
        switch (type) {
            case "sale_course":
                CommonUtils.setTextRes(context, R.string.window_revenue, holder, R.id.item_live_income_tv_type);
                break;

            case "live":
                CommonUtils.setTextRes(context, R.string.Live_earnings, holder, R.id.item_live_income_tv_type);
                break;

            case "user":
                CommonUtils.setTextRes(context, R.string.Recommended_revenue, holder, R.id.item_live_income_tv_type);
                break;

        }
        holder.setText2(R.id.item_live_income_tv_time, item.create_time);
        // Cash goes through JsonUtils.formatCash, then String.valueOf, then gets "+" added in
        // front.
        holder.setText2(R.id.item_live_income_tv_earning, StringUtils.addPrefix(String.valueOf(JsonUtils.formatCash(item.cash)), "+"));
        // is_settlement drives both the colour here and the text on the next line: true gives the
        // blue Settled text and false the red No_settlement text.
        holder.setTextColor(R.id.item_live_income_tv_status, item.is_settlement ? context.getResources().getColor(R.color.font_blue) : context.getResources().getColor(R.color.color_red));
        holder.setText2(R.id.item_live_income_tv_status, item.is_settlement ? context.getResources().getString(R.string.Settled) : context.getResources().getString(R.string.No_settlement));
    }
}
