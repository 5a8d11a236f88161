/*
 * Binds the live study card use-order rows, each showing its card name by type and an arrow whose
 * tap changes the order. The first row gets a down arrow and the others an up arrow. The bound row
 * views are kept for CardSwapCallback's swap animation. An empty list shows a view whose button
 * opens the card get activity.
 */
package app.studycard.useorder;

import android.content.Context;
import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.UserClassCardModel.UserClassCardEntity;

import java.util.List;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.common.CommonUtils;

public class UseOrderCardAdapter extends BaseRecyclerAdapter2<UserClassCardEntity> {
	public final UseOrderLoadCallback owner;
	/**
	 * These are set during binding and swapped by CardSwapCallback; otherItemView holds the last
	 * non-first row bound.
	 */
	public View firstItemView = null, otherItemView = null;

	public UseOrderCardAdapter(UseOrderLoadCallback uueca, int itemLayoutResId,Context context, List<UserClassCardEntity> data, int emptyLayoutResId, boolean enableEmptyView) {
		super(itemLayoutResId, context, data, emptyLayoutResId, enableEmptyView);
		owner = uueca;
	}

	@Override
	public void convert(BaseViewHolder helper, UserClassCardEntity item, int position) {
		// Types other than curriculum and minute leave the name text as the layout or recycled row
		// had it.
		if ("curriculum".equals(item.getType())) {
			CommonUtils.setText(context, R.string.Second_card_of_live_class, helper, R.id.item_live_study_useorder_tv_name);
		} else if ("minute".equals(item.getType())) {
			CommonUtils.setText(context, R.string.Live_course_time_card, helper, R.id.item_live_study_useorder_tv_name);
		}
		if (position == 0) {
			firstItemView = helper.itemView;
			helper.setImageResource2(R.id.item_live_study_useorder_iv_arrow, R.mipmap.order_arrow_down);
		} else {
			otherItemView = helper.itemView;
			helper.setImageResource2(R.id.item_live_study_useorder_iv_arrow, R.mipmap.order_arrow_up);
		}
		helper.setOnClickListener2(R.id.item_live_study_useorder_iv_arrow, new CardArrowClickListener(this, position, item));
	}

	@Override
	public void convertEmptyView(BaseViewHolder helper, int position) {
		helper.setOnClickListener2(R.id.tv_go_to_buy, new OpenCardGetClickListener(this));
	}
}
