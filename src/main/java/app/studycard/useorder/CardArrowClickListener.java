/*
 * Handles a tap on a card row's arrow by choosing which card type to use first and sending it to
 * the server; CardSwapCallback then swaps the two rows.
 */
package app.studycard.useorder;

import android.view.View;

import com.pelvelin.base_lib.model.personal.UserClassCardModel.UserClassCardEntity;

import app.common.CommonUtils;
import app.net.ApiClient;

public class CardArrowClickListener implements View.OnClickListener {
	public final UseOrderCardAdapter adapter;
	/**
	 * Row index captured at bind time; CardSwapCallback replaces these listeners after a swap so
	 * that it stays current.
	 */
	public final int position;
	public final UserClassCardEntity entity;

	public CardArrowClickListener(
		UseOrderCardAdapter uueca,
		int position,
		UserClassCardEntity entity
	) {
		adapter = uueca;
		this.position = position;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		// Example: tapping a first row of "curriculum" sends "minute", and tapping a second row of
		// "minute" sends "minute". Any other type leaves this null.
		String swap = null;
		if (0 == position) {
			// 首项：改为优先使用另一种卡
			if ("curriculum".equals(entity.getType())) {
				swap = "minute";
			} else if ("minute".equals(entity.getType())) {
				swap = "curriculum";
			}
		} else {
			// 其他项：改为优先使用本项的卡
			if ("curriculum".equals(entity.getType())) {
				swap = "curriculum";
			} else if ("minute".equals(entity.getType())) {
				swap = "minute";
			}
		}
		// 提交新的卡使用顺序
		ApiClient.setDefaultCardType(CommonUtils.getUserId(adapter.owner.loginResult),
			swap,
			new CardSwapCallback(this, null)
		);
	}
}
