/*
 * After a successful cancel reply, shows the cancel-success message and calls initData again on
 * the course table fragment held by the listener.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.ToastUtils;

public class MechanismCancelSuccessCallback extends HttpCallback {

	public final MechanismCancelListener listener;

	public MechanismCancelSuccessCallback(MechanismCancelListener listener, BaseView baseView) {
		super(baseView);
		this.listener = listener;
	}

	@Override
	public void onSuccess(Object result) {
		// Only the cast reads the reply, and its contents are not used.
		InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) result;
		ToastUtils.show(listener.fragment.getActivity(), listener.fragment.getResources().getString(R.string.cancel_success));
		listener.fragment.initData();
	}

}
