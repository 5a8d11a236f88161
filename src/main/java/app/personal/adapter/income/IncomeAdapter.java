/*
 * Binds one row of an income ranking per entity: the first row also shows a title block, and every
 * row shows a name, the invite count, this month's earnings with a "+" prefix, a column label
 * chosen by entry type, and a rank badge. The base adapter calls convert with the row's position,
 * and that position alone decides both the title block and the badge style.
 */
package app.personal.adapter.income;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import app.net.ApiClient;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.StringUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserRecommenderIncomeListModel;
import com.pelvelin.base_lib.ui.widget.CircleTextView;

import app.adapter.BaseViewHolder;
import app.common.CommonUtils;

public class IncomeAdapter extends BaseRecyclerAdapter2<UserRecommenderIncomeListModel.UserRecommenderIncomeEntity> {
    public IncomeAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserRecommenderIncomeListModel.UserRecommenderIncomeEntity userRecommenderIncomeEntity, int position) {
        // The title block is shown only at position 0 and is hidden explicitly otherwise, so a
        // recycled holder that once showed row 0 does not repeat the header further down.
        if (position == 0) {
            baseViewHolder.setVisible(R.id.item_income_list_ll_title, true);
        } else {
            baseViewHolder.setVisible(R.id.item_income_list_ll_title, false);
        }
        UserRecommenderIncomeListModel.UserRecommenderIncomeEntity.Map map = userRecommenderIncomeEntity.map;
        // The name is set only when both map and map.userInfo exist; an empty or null nick_name
        // falls back to the numeric user id, so user 1024 with no nickname shows "1024".
        if (!(map == null || map.userInfo == null)) {
            String nick_name = map.userInfo.getNick_name();
            int user_id = map.userInfo.getUser_id();
            baseViewHolder.setText2(R.id.item_income_list_tv_name, TextUtils.isEmpty(nick_name) ? String.valueOf(user_id) : nick_name);
        }
        baseViewHolder.setText2(R.id.item_income_list_tv_masterNum, userRecommenderIncomeEntity.invate_num);
        // earnings_this_month goes to StringUtils.addPrefix together with "+", the sign the list
        // shows in front of each amount.
        baseViewHolder.setText2(R.id.item_income_list_tv_income, StringUtils.addPrefix(userRecommenderIncomeEntity.earnings_this_month, "+"));
        // The literal is the receiver of equals, so a null type is safe and falls to the else
        // branch: only "mechanism_recommender" gets the Recommended_Mechanisms label, and any
        // other type gets Foreign_teachers.
        if ("mechanism_recommender".equals(userRecommenderIncomeEntity.type)) {
            CommonUtils.setTextRes(this.context, R.string.Recommended_Mechanisms, baseViewHolder, R.id.item_income_list_tv_Foreign_teachers);
        } else {
            CommonUtils.setTextRes(this.context, R.string.Foreign_teachers, baseViewHolder, R.id.item_income_list_tv_Foreign_teachers);
        }
        CircleTextView circleTextView = (CircleTextView) baseViewHolder.findView(R.id.item_income_list_tv_order_number);
        // Ranks 1 to 3 show medal images at wrap-content size with a transparent circle and
        // no text. Later ranks show a 32dp coloured circle with the number position + 1, so position 3
        // shows "4". Every branch sets size, colour and text, so a recycled badge never keeps
        // another rank's look.
        if (position == 0) {
            circleTextView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            circleTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            circleTextView.setCircleBackgroundColorResource(R.color.transparent);
            circleTextView.setText("");
            // For the top three the medal lives in the view's background, which is why the text is
            // blanked and the circle made transparent first.
            baseViewHolder.setBackgroundRes(R.id.item_income_list_tv_order_number, R.mipmap.income_order_01);
        } else if (position == 1) {
            circleTextView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            circleTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            circleTextView.setCircleBackgroundColorResource(R.color.transparent);
            circleTextView.setText("");
            baseViewHolder.setBackgroundRes(R.id.item_income_list_tv_order_number, R.mipmap.income_order_02);
        } else if (position == 2) {
            circleTextView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            circleTextView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            circleTextView.setCircleBackgroundColorResource(R.color.transparent);
            circleTextView.setText("");
            baseViewHolder.setBackgroundRes(R.id.item_income_list_tv_order_number, R.mipmap.income_order_03);
        } else {
            circleTextView.getLayoutParams().height = ApiClient.dp2px(this.context, 32.0f);
            circleTextView.getLayoutParams().width = ApiClient.dp2px(this.context, 32.0f);
            circleTextView.setCircleBackgroundColorResource(R.color.color_E2633E);
            circleTextView.setText(String.valueOf(position + 1));
            // Resource id 0 removes the background, clearing a medal image that a top-three row
            // may have left on this recycled view.
            circleTextView.setBackgroundResource(0);
        }
    }
}
