package app.teaching.appointment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class CancelAppointmentCallback extends HttpCallback {

    public final CancelAppointmentDialogListener holder;

    public CancelAppointmentCallback(CancelAppointmentDialogListener holder, BaseView view) {
        super(view);
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result) {
        // Removes the row at the position captured when the cancel prompt was built, then shows
        // the cancel-success toast.
        InsertInfoResultModel resultModel = (InsertInfoResultModel) result;
        holder.adapter.remove(holder.position);
        CommonUtils.showToast(holder.adapter.context,
                R.string.cancel_success, holder.adapter.context);

    }
}
