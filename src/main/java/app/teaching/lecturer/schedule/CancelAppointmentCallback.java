package app.teaching.lecturer.schedule;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.ToastUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/**
 * The field named fragment holds the action. The screen is reached as fragment.fragment.
 */
public class CancelAppointmentCallback extends HttpCallback<InsertInfoResultModel> {
    public final CancelAppointmentAction fragment;

    public CancelAppointmentCallback(CancelAppointmentAction fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(InsertInfoResultModel data) {
        ToastUtils.showToast(fragment.fragment.getActivity(), fragment.fragment.getResources().getString(R.string.cancel_success));
        // Reloads the list so the cancelled appointment's new state shows.
        fragment.fragment.triggerAutoRefresh();
    }
}
