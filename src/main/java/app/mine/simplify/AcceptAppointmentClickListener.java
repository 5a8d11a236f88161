/*
 * Sends an accept decision for one appointment notice when its agree button is tapped. The adapter
 * builds one listener per pending row, holding that row's appointment info, notice type, notice
 * and holder. On a tap these values and the fragment's mechanism id go to
 * ApiClient.updateAppointment with the accept flag true. The reply goes to
 * AcceptAppointmentCallback, which reads the holder and adapter back from this listener to update
 * the row.
 */
package app.mine.simplify;

import android.view.View;

import app.net.ApiClient;

import app.adapter.BaseViewHolder;

import com.pelvelin.base_lib.model.push.MasterNoticeModel;

public class AcceptAppointmentClickListener implements View.OnClickListener {
    public final MasterNoticeAdapter adapter;
    public final MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean appointmentInfo;
    public final String type;
    public final MasterNoticeModel.MasterNoticeEntity notice;
    public final BaseViewHolder holder;

    public AcceptAppointmentClickListener(MasterNoticeAdapter adapter, MasterNoticeModel.MasterNoticeEntity.MapBean.UserAppointmentInfoBean appointmentInfo, String type, MasterNoticeModel.MasterNoticeEntity notice, BaseViewHolder holder) {
        this.adapter = adapter;
        this.appointmentInfo = appointmentInfo;
        this.type = type;
        this.notice = notice;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // With no appointment info the tap sends nothing, since most request ids come from it.
        if (appointmentInfo != null) {
            // 同意
            ApiClient.updateAppointment(type, true, "master", appointmentInfo.getUpdate_appointment_id(),
                    appointmentInfo.getId(), notice.getMaster_id(), notice.getUser_id(),
                    notice.getId(), 2, appointmentInfo.getAppointment_id(), MasterNoticeFragment.getMechanismId(adapter.fragment),
                    new AcceptAppointmentCallback(this, null));
        }
    }
}
