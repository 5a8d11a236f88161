/*
 * Handles a tap on the mechanism info popup by closing the popup first. A cooperative mechanism
 * opens the in-app detail screen with its id and user id. Any other mechanism shows a progress
 * indicator and asks LocationHelper for a detail URL by uid, and MechanismUrlCallback opens that
 * URL.
 */
package app.home.list;

import android.content.Intent;
import android.view.View;

import app.base.AppContext;
import app.location.LocationHelper;
import app.ui.animation.popup.AnchoredPopup;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.mob.tools.utils.DeviceHelper;

public class MechanismItemClickListener implements View.OnClickListener {

	public final MechanismMapPresenter presenter;

	public final AnchoredPopup popup;

	public final MasterMechanismModel.MasterMechanismEntity entity;

	public MechanismItemClickListener(MechanismMapPresenter presenter, AnchoredPopup popup, MasterMechanismModel.MasterMechanismEntity entity) {
		this.presenter = presenter;
		this.popup = popup;
		this.entity = entity;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		if (entity.isCooperative()) {
			String id = entity.getId();
			//跳到机构投稿者详情页
			Intent intent = new Intent(presenter.getContext(), MechanismMasterDetailActivity.class);
			intent.putExtra("mechanism_id", id);
			// String.valueOf turns user_id into a String before it goes into the intent.
			intent.putExtra("user_id", String.valueOf(entity.getUser_id()));
			presenter.startActivity(intent);
		} else {
			//请求机构地址
			((AppContext) DeviceHelper.getApplication()).loadingHelper.showProgress();
			// The callback gets this listener so it can reach the presenter and start the web
			// screen.
			LocationHelper.queryUrl(entity.getUid(), new MechanismUrlCallback(this));
		}
	}
	
}
