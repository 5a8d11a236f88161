/*
 * After the server accepts a new card order, animates the first two rows trading places. It then
 * swaps the stored row views, the data items and the arrow listeners to match.
 */
package app.studycard.useorder;

import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

import java.util.Collections;

public class CardSwapCallback extends HttpCallback {
	public final CardArrowClickListener owner;

	public CardSwapCallback(CardArrowClickListener owner, BaseView baseView) {
		super(baseView);
		this.owner = owner;
	}

	@Override
	public void onSuccess(Object response) {
		InsertInfoResultModel model = (InsertInfoResultModel) response;
		// 调动画
		owner.adapter.owner.activity.animateSwapItems(
			owner.adapter.firstItemView,
			owner.adapter.otherItemView
		);
		// 交换View
		View tempView = owner.adapter.otherItemView;
		owner.adapter.otherItemView = owner.adapter.firstItemView;
		owner.adapter.firstItemView = tempView;
		// 交换数据，两行的箭头按新的位置重设
		Collections.swap(owner.adapter.getData(), 0, 1);
		// New listeners are built because the old ones hold the position and item from before the
		// swap.
		owner.adapter.firstItemView.findViewById(R.id.item_live_study_useorder_iv_arrow).setOnClickListener(new CardArrowClickListener(owner.adapter, 0, owner.adapter.getData().get(0)));
		owner.adapter.otherItemView.findViewById(R.id.item_live_study_useorder_iv_arrow).setOnClickListener(new CardArrowClickListener(owner.adapter, 1, owner.adapter.getData().get(1)));
	}
}
