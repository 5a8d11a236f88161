/*
 * Handles the use-order card reply: it sorts the cards through the activity and sets up the
 * activity's list view. It then installs a new UseOrderCardAdapter over the cards with an empty
 * view enabled. The login result kept here supplies the user id when an arrow tap sends a new
 * order.
 */
package app.studycard.useorder;

import android.view.animation.TranslateAnimation;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.studycard.LiveStudyCardUseOrderActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;
import com.pelvelin.base_lib.model.personal.UserClassCardModel.UserClassCardEntity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class UseOrderLoadCallback extends HttpCallback {
	public final LiveStudyCardUseOrderActivity activity;
	public final LoginResultEntity loginResult;

	public UseOrderLoadCallback(LiveStudyCardUseOrderActivity activity, BaseView baseView, LoginResultEntity loginResult) {
		super(baseView);
		this.activity = activity;
		this.loginResult = loginResult;
	}

	@Override
	public void onSuccess(Object response) {
		UserClassCardModel model = (UserClassCardModel) response;
		List<UserClassCardEntity> listItems = model.getData();
		// Sorting happens before the adapter is built, so row 0 is bound from the first sorted
		// card and gets the down arrow.
		activity.sortCards(listItems);
		activity.recyclerViewFixed.setOrientation(RecyclerViewFixed.VERTICAL);
		activity.recyclerViewFixed.setAnimation(new TranslateAnimation(activity, null));
		activity.recyclerViewFixed.setAdapter(new UseOrderCardAdapter(this,
			R.layout.item_live_study_useorder,
			activity,
			listItems,
			R.layout.item_no_study,
			true
		));
	}
}
