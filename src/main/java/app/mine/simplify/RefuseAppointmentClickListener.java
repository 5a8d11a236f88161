/*
 * Sends a refuse decision for one appointment notice when its refuse button is tapped. The adapter
 * makes one listener per pending row, holding that row's appointment info, type, notice and
 * holder. On a tap these values and the mechanism id go to ApiClient.updateAppointment with the
 * accept flag false. RefuseAppointmentCallback then uses this listener's holder and adapter to
 * update the row.
 */
package app.mine.simplify;

import android.view.View;

import app.net.ApiClient;

import app.adapter.BaseViewHolder;

import com.pelvelin.base_lib.model.push.MasterNoticeModel;

public class RefuseAppointmentClickListener implements View.OnClickListener {
    public final MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean appointmentInfo;
    public final MasterNoticeModel.MasterNoticeEntity notice;
    public final BaseViewHolder holder;
    public final MasterNoticeAdapter adapter;
    public final String type;

    public RefuseAppointmentClickListener(MasterNoticeAdapter adapter, MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean appointmentInfo, String type, MasterNoticeModel.MasterNoticeEntity notice, BaseViewHolder holder) {
        this.adapter = adapter;
        this.appointmentInfo = appointmentInfo;
        this.type = type;
        this.notice = notice;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Without appointment info nothing is sent, since most request ids come from it.
        if (appointmentInfo != null) {
            // 拒绝
            ApiClient.updateAppointment(type, false, "master", appointmentInfo.getUpdate_appointment_id(),
                    appointmentInfo.getId(), notice.getMaster_id(), notice.getUser_id(),
                    notice.getId(), 2, appointmentInfo.getAppointment_id(), MasterNoticeFragment.getMechanismId(adapter.fragment),
                    new RefuseAppointmentCallback(this, null));
        }
    }
}
