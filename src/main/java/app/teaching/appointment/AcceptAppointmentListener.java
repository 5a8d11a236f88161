/*
 * Sends an acceptance for one appointment notice when its row is tapped, passing ids read from the
 * appointment and the notice to ApiClient.updateAppointment. The row's status views change only
 * afterwards, in AcceptCallback.onSuccess, which reaches back through this listener's holder and
 * owner fields.
 */
package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.push.MasterNoticeModel;

import app.adapter.BaseViewHolder;
import app.net.ApiClient;

public class AcceptAppointmentListener implements View.OnClickListener {

    public final MasterNoticeAdapter owner;
    public final MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean appointment;
    public final String userToken;
    public final MasterNoticeModel.MasterNoticeEntity notice;
    public final BaseViewHolder holder;

    public AcceptAppointmentListener(MasterNoticeAdapter owner, MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean appointment, String userToken, MasterNoticeModel.MasterNoticeEntity notice, BaseViewHolder holder) {
        this.owner = owner;
        this.appointment = appointment;
        this.userToken = userToken;
        this.notice = notice;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // With no appointment info the tap does nothing, so no request is sent and the row's
        // status stays as drawn.
        if(appointment != null){
            ApiClient.updateAppointment(userToken,true,"user",Integer.valueOf(appointment.getUpdate_appointment_id()),
                    Integer.valueOf(appointment.getId()),Integer.valueOf(notice.getMaster_id()),
                    Integer.valueOf(notice.getUser_id()),Integer.valueOf(notice.getId()),2,
                    Integer.valueOf(appointment.getAppointment_id()),null,new AcceptCallback(this,null));
        }
    }
}
