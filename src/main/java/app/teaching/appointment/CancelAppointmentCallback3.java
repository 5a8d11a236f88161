/*
 * Success callback for a cancel request: it updates the owner's timeline adapter and shows a
 * cancel-success toast.
 */
package app.teaching.appointment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.ArrayList;
import java.util.List;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class CancelAppointmentCallback3 extends HttpCallback {
    public final CancelAppointmentDialogListener2 owner;

    public CancelAppointmentCallback3(CancelAppointmentDialogListener2 owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel model = (InsertInfoResultModel) result;
        List<MasterAppointmentEntity> appointments = owner.adapter.getData();
        // When exactly one appointment is left, the list is replaced with an empty one instead of
        // removing by position. A null list or any other size removes owner.position, the row
        // captured when the dialog was built.
        if (appointments == null || appointments.size() != 1) {
            owner.adapter.remove(owner.position);
        } else {
            owner.adapter.setData(new ArrayList<MasterAppointmentEntity>());
        }
        CommonUtils.showToast(owner.adapter.context, R.string.cancel_success, owner.adapter.context);
    }
}
