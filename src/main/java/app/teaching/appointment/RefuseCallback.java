/*
 * Updates a notice row after a refusal request succeeds, in the same way AcceptCallback does for
 * acceptances. It reaches the holder and adapter through the RefuseAppointmentListener that
 * created it.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class RefuseCallback extends HttpCallback {

    public final RefuseAppointmentListener owner;

    public RefuseCallback(RefuseAppointmentListener owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel result = (InsertInfoResultModel) data;
        // Status_2 ends visible and status_1 hidden, and status_2 then receives the refused string
        // from the adapter's context.
        owner.holder.setVisible(com.jaltelin.qmore.R.id.item_personal_msg_tv_status_2,true);
        owner.holder.setVisible(com.jaltelin.qmore.R.id.item_personal_msg_tv_status_1,false);
        owner.holder.setVisible(com.jaltelin.qmore.R.id.item_personal_msg_tv_status_2,true);
        owner.holder.setVisible(com.jaltelin.qmore.R.id.item_personal_msg_tv_status_1,false);
        CommonUtils.setTextResource(owner.masterNoticeAdapter.context, com.jaltelin.qmore.R.string.refused, owner.holder, com.jaltelin.qmore.R.id.item_personal_msg_tv_status_2);
    }

}
