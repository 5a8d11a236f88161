/*
 * Refuses an appointment notice from a teacher's pending row. On click, it collects ids from the
 * appointment info and the notice item and sends them to ApiClient.handleAppointmentNotice with
 * handle 2. The response goes to a RefuseCallback that is given this listener.
 */
package app.teaching.appointment;

import android.view.View;

import app.adapter.BaseViewHolder;
import app.net.ApiClient;
import com.pelvelin.base_lib.model.push.MasterNoticeModel;

//老师消息拒绝
public class RefuseAppointmentListener implements View.OnClickListener {
    public final MasterNoticeAdapter masterNoticeAdapter;
    public final MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean userAppointmentinfo;
    public final String type;
    public final  MasterNoticeModel.MasterNoticeEntity item;
    public final BaseViewHolder holder;

    public RefuseAppointmentListener(MasterNoticeAdapter masterNoticeAdapter, MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean userAppointmentinfo, String type, MasterNoticeModel.MasterNoticeEntity item, BaseViewHolder holder) {
        this.masterNoticeAdapter = masterNoticeAdapter;
        this.userAppointmentinfo = userAppointmentinfo;
        this.type = type;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A click does nothing when the row had no appointment info; MasterNoticeAdapter can pass
        // null here.
        if (userAppointmentinfo != null) {
            int update_appointment_id = userAppointmentinfo.getUpdate_appointment_id();
            int appointment_id = userAppointmentinfo.getId();
            int master_id = item.getMaster_id();
            int id = item.getId();
            int user_id = item.getUser_id();
            // The ids are taken from two sources: appointment_id, update_appointment_id and the
            // appointment's own appointment_id come from userAppointmentinfo, while master_id,
            // user_id and the notice id come from item.
            int handle = 2;//拒绝
            int delectId = userAppointmentinfo.getAppointment_id();
            ApiClient.handleAppointmentNotice(type,false,"user",
                    update_appointment_id,appointment_id,master_id,user_id,id,handle,delectId,null,
                    new RefuseCallback(this,null));
        }

    }
}
