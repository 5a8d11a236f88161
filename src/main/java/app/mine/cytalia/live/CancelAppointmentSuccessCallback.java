/*
 * Success handler for the cancel request: it reaches the fragment through the listener it holds
 * and triggers an auto refresh of the fragment's list.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class CancelAppointmentSuccessCallback extends HttpCallback {
    public final CancelAppointmentOkListener fragment;

    public CancelAppointmentSuccessCallback(CancelAppointmentOkListener fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) result;
        // The field named fragment holds the listener, so the actual fragment sits one level
        // deeper.
        fragment.fragment.triggerAutoRefresh();
    }
}
