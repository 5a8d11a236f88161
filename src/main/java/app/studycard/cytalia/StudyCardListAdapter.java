/*
 * Binds each study card row: a label picked from the card's type string, the remaining class
 * count, a status or end-time line chosen by status code, and a buy button whose
 * BuyCardClickListener launches from the owning fragment.
 */
package app.studycard.cytalia;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.CytaLiaModel.CytaLiaEntity;

import app.base.adapter.BaseRecyclerAdapter2;
import app.adapter.BaseViewHolder;
import app.common.CommonUtils;

public class StudyCardListAdapter extends BaseRecyclerAdapter2<CytaLiaEntity> {
	/**
	 * Fragment that starts the buy activity and receives its result.
	 */
	public final StudyCardListBase owner;

	public StudyCardListAdapter(StudyCardListBase studyCardListBase, int itemLayoutResId, Context context) {
		super(itemLayoutResId, context);
		owner = studyCardListBase;
	}

	@Override
	public void convert(BaseViewHolder helper, CytaLiaEntity item, int position) {
		// The mapping has two steps: the type string becomes an index from 0 to 5, which then
		// picks the label. An unknown type keeps -1 and falls through to the empty label.
		int flag = -1;
		String type = item.getType();
		// A switch on a String throws NullPointerException when the value is null, so each item
		// needs a non-null type.
		switch (type) {
			case "major":
				flag = 0;
				break;
			case "major_special":
				flag = 1;
				break;
			case "cross_border":
				flag = 2;
				break;
			case "cross_border_special":
				flag = 3;
				break;
			case "mother_tongue":
				flag = 4;
				break;
			case "mother_tongue_special":
				flag = 5;
				break;
		}
		String typeLabel = "";
		switch (flag) {
			case 0:
				typeLabel = context.getResources().getString(R.string.Professional_study_card);
				break;
			case 1:
				typeLabel = context.getResources().getString(R.string.Professional_study_card_special);
				break;
			case 2:
				typeLabel = context.getResources().getString(R.string.cross_border_study_card);
				break;
			case 3:
				typeLabel = context.getResources().getString(R.string.cross_border_study_card_special);
				break;
			case 4:
				typeLabel = context.getResources().getString(R.string.mother_tongue_study_card);
				break;
			case 5:
				typeLabel = context.getResources().getString(R.string.mother_tongue_study_card_special);
				break;
			default:
		}
		helper.setText2(R.id.item_mine_studycard_tv_type, typeLabel);
		// With no map, the remaining count shows as 0, using the same format text followed by a
		// space.
		if (null != item.getMap()) {
			String format = context.getResources().getString(R.string.shengyu_keshi);
			String remainingCount = String.valueOf(item.getMap().getMonthSurplusClassCount());
			helper.setText2(R.id.item_mine_studycard_tv_sytime, String.format(format + " %s", remainingCount));
		} else {
			helper.setText2(R.id.item_mine_studycard_tv_sytime,
				String.format(
					context.getResources().getString(R.string.shengyu_keshi) + " %s",
					String.valueOf(0)
				)
			);
		}
		CommonUtils.setText(context, R.string.Go_to_buy, helper, R.id.item_mine_studycard_tv_chongzhi);
		// The type colour is reset to the normal shade on every bind because rows are recycled;
		// only an overdue card (status 1) is greyed below.
		helper.setTextColor(R.id.item_mine_studycard_tv_type, context.getResources().getColor(R.color.color_333333));
		// Status 1 shows the overdue text, status 10 shows the not-purchased text, and any other
		// status shows the card's end time.
		if (item.getStatus() == 1) {
			CommonUtils.setText(context, R.string.overdue, helper, R.id.item_mine_studycard_tv_overDate);
			helper.setTextColor(R.id.item_mine_studycard_tv_type, context.getResources().getColor(R.color.color_999999));
		} else if (item.getStatus() == 10) {
			CommonUtils.setText(context, R.string.No_purchase_add, helper, R.id.item_mine_studycard_tv_overDate);
			CommonUtils.setText(context, R.string.Go_to_buy, helper, R.id.item_mine_studycard_tv_chongzhi);
		} else {
			helper.setText2(R.id.item_mine_studycard_tv_overDate, item.getEnd_time());
		}
		TextView tv = (TextView) helper.findView(R.id.item_mine_studycard_tv_title);
		tv.setVisibility(View.GONE);
		// A new listener is made on each bind, tying the button to this row's current item.
		helper.setOnClickListener2(R.id.item_mine_studycard_tv_chongzhi,
			new BuyCardClickListener(this, item));
	}
}
