/*
 * Handles the result of a settle-in modify request. On success it shows the modified-successfully
 * message, closes the loading indicator and finishes the activity. onComplete closes the loading
 * indicator as well, so the indicator is closed from either hook.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class SettleModifyCallback extends HttpCallback {

	public SettleModifyCallback(SettleMechanismActivity activity, BaseView baseView) {
		super(baseView);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object model) {
		InsertInfoResultModel result = (InsertInfoResultModel) model;
		CommonUtils.showMessage(this.activity, R.string.modify_successfully, this.activity);
		this.activity.closeLoading();
		this.activity.finish();
	}

	@Override
	public void onComplete() {
		this.activity.closeLoading();
	}

	public final SettleMechanismActivity activity;
}
