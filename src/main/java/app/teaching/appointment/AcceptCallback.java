/*
 * Updates a notice row after ApiClient.updateAppointment reports success for an acceptance, using
 * the holder and adapter reached through the AcceptAppointmentListener that created it.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class AcceptCallback extends HttpCallback {

    public final AcceptAppointmentListener owner;

    public AcceptCallback(AcceptAppointmentListener owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel result = (InsertInfoResultModel) data;
        // Status_2 is shown and status_1 hidden before the accepted text is written into status_2,
        // so the row ends with one visible status label.
        owner.holder.setVisible(com.jaltelin.qmore.R.id.item_personal_msg_tv_status_2,true);
        owner.holder.setVisible(com.jaltelin.qmore.R.id.item_personal_msg_tv_status_1,false);
        CommonUtils.setTextResource(owner.owner.context, com.jaltelin.qmore.R.string.accepted, owner.holder, com.jaltelin.qmore.R.id.item_personal_msg_tv_status_2);
    }

}
