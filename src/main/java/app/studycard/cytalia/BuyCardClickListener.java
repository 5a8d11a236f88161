/*
 * Handles a tap on a study card's buy button by recording the card's type and opening the buy
 * activity from the list fragment with request code 100.
 */
package app.studycard.cytalia;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;
import com.pelvelin.base_lib.model.personal.CytaLiaModel.CytaLiaEntity;

public class BuyCardClickListener implements View.OnClickListener {
	public final StudyCardListAdapter owner;
	public final CytaLiaEntity entity;

	public BuyCardClickListener(StudyCardListAdapter purchaseCardClickListener, CytaLiaEntity entity) {
		owner = purchaseCardClickListener;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		// The type is handed over through a static field, so it has to be set before the launch
		// below.
		AssistantStudyCardBuyActivity.intentTag = entity.getType();
		owner.owner.startActivityForResult(AssistantStudyCardBuyActivity.class, 100);
	}
}
