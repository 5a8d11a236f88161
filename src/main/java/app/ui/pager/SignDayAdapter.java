/*
 * Binds each sign-in day to a list row; the day and coin texts, their enabled state and the row
 * background all follow whether that day is marked signed in.
 */
package app.ui.pager;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.SignDayEntity;

import java.util.List;

/**
 * 类描述 签到天数列表适配器
 */

public class SignDayAdapter extends BaseRecyclerAdapter<SignDayEntity> {

    public SignDayAdapter(int layoutResId, Context context, List<SignDayEntity> data) {
        super(layoutResId, context, data);
    }

    @Override
    public void covert(BaseViewHolder helper, SignDayEntity item, int position) {
        // When isToday_sign_in is true both texts are disabled and the container gets signed_bg;
        // otherwise the texts are enabled and the rounded shape drawable is used.
        helper.setText2(R.id.item_sign_day_tv_day,item.getDay());
        helper.findView(R.id.item_sign_day_tv_day).setEnabled(!item.isToday_sign_in());
        helper.setText2(R.id.item_sign_day_tv_catcoins,item.getCatCoin());
        helper.findView(R.id.item_sign_day_tv_catcoins).setEnabled(!item.isToday_sign_in());
        helper.findView(R.id.item_sign_day_ll_container).setBackgroundResource(!item.isToday_sign_in() ? R.drawable.shape_bg_radius_5_color_fffffbd4 : R.drawable.signed_bg);
    }



}
