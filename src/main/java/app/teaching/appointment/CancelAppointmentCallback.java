/*
 * Handles the reply to a cancel-appointment request by removing the cancelled row from the
 * listener's adapter and showing the cancel_success toast.
 */
package app.teaching.appointment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class CancelAppointmentCallback extends HttpCallback {

    public final CancelAppointmentDialogListener listener;

    public CancelAppointmentCallback(CancelAppointmentDialogListener listener, BaseView view) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) result;
        // The position was captured when the dialog listener was built, so the row removed is
        // whichever one sits at that index when the reply arrives.
        listener.adapter.remove(listener.position);
        CommonUtils.showToast(listener.adapter.context,
                R.string.cancel_success, listener.adapter.context);

    }
}
