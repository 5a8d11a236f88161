/*
 * On a successful cancel reply, shows the cancel-success toast and calls initData on the course
 * table fragment. The fragment is reached through the listener and its MasterAppointmentCallback.
 */
package app.me.mechanism.schedule;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;

import app.ui.BaseView;
import app.base.util.ToastUtils;

public class CancelSuccessCallback extends HttpCallback {

	public final CancelAppointmentListener cancelAppointmentListener;

	public CancelSuccessCallback(CancelAppointmentListener cancelAppointmentListener, BaseView baseView) {
		super(baseView);
		this.cancelAppointmentListener = cancelAppointmentListener;
	}

	@Override
	public void onSuccess(Object result) {
		// The reply is only cast, and its contents do not affect the toast or the reload.
		InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) result;
		// cancelAppointmentListener.callback is a MasterAppointmentCallback, and its own fragment
		// field is the course table page.
		ToastUtils.show(cancelAppointmentListener.callback.fragment.getActivity(), cancelAppointmentListener.callback.fragment.getResources().getString(R.string.cancel_success));
		cancelAppointmentListener.callback.fragment.initData();
	}

}
