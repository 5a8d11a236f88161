/*
 * Binds income-center rows: each entry's title, its total income serialized by JsonUtils.toJson,
 * and a Today_earnings label followed by a space and the price-formatted JSON form of today's
 * income.
 */
package income.center.adapter;

import android.content.Context;

import app.base.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.IncomeCenterParam;

import java.util.List;

public class IncomeCenterAdapter extends BaseRecyclerAdapter<IncomeCenterParam> {

    public IncomeCenterAdapter(int mLayoutId, Context context,
                              List<IncomeCenterParam> data) {
        super(mLayoutId, context, data);
    }


    /**
     * Unlike the adapters built on BaseRecyclerAdapter2, this one receives its list in the
     * constructor and overrides covert.
     */
    @Override
    public void covert(BaseViewHolder holder, IncomeCenterParam livings, int position) {

        holder.setText2(R.id.item_income_center_tv_title,livings.title);
        holder.setText2(R.id.item_income_center_tv_income, String.valueOf(JsonUtils.toJson(livings.totalIncome)));
        holder.setText2(R.id.item_income_center_tv_income_clicked,context.getResources().getString(R.string.Today_earnings)+" "+JsonUtils.formatPrice(String.valueOf(JsonUtils.toJson(livings.todayIncome))));
    }
}
