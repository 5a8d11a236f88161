/*
 * Ends the cancel flow that CancelAppointmentAction starts. It holds the action rather than the
 * fragment, and its base HttpCallback gets whatever view the action passes, which is null.
 */
package app.teaching.lecturer.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.ToastUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/**
 * Shows a cancel-success toast and reloads the list. The screen is reached as action.fragment.
 */
public class CancelAppointmentCallback extends HttpCallback<InsertInfoResultModel> {
    public final CancelAppointmentAction action;

    public CancelAppointmentCallback(CancelAppointmentAction action, BaseView baseView) {
        super(baseView);
        this.action = action;
    }

    @Override
    public void onSuccess(InsertInfoResultModel data) {
        // getActivity() and getResources() need the fragment to still be attached when the
        // response arrives.
        ToastUtils.showToast(action.fragment.getActivity(), action.fragment.getResources().getString(R.string.cancel_success));
        action.fragment.triggerAutoRefresh();
    }
}
