package app.teaching.appointment;

import android.content.Context;

import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.net.ApiClient;
import app.base.util.ConfirmDialogListener;

// 点击确认取消预约  接口请求
public class AppointmentCancelListener implements ConfirmDialogListener {
    public final MasterAppointmentEntity appointment;
    public final Context context;
    public final BaseViewHolder holder;

    public AppointmentCancelListener(AppointmentTimelineAdapter adapter, MasterAppointmentEntity appointment, Context context, BaseViewHolder holder) {
        this.appointment = appointment;
        this.context = context;
        this.holder = holder;
    }

    /**
     * Dismissing the dialog sends no request.
     */
    @Override
    public void cancelClicked() {
    }

    /**
     * Nothing is sent when the map is null or its appointment list is null or empty. Only the
     * first appointment entry is cancelled. The request is status 5 with action
     * "cancel" as "master", and the map is passed on to the callback.
     */
    @Override
    public void okClicked() {
        MasterAppointmentEntity.MapBean mymap = appointment.getMap();
        if (mymap != null) {
            List<AppointmentinfoBean> appointmentinfo = mymap.getAppointmentinfo();
            if (appointmentinfo != null && !appointmentinfo.isEmpty()) {
                ApiClient.changeAppointmentStatus(appointmentinfo.get(0).getId(),
                        Integer.valueOf(appointment.getMap().getAppointmentuserinfo().getUser_id()),
                        Integer.valueOf(appointment.getMaster_id()),
                        "master",
                        5,
                        "cancel",
                        appointment.getIdentity_type(),
                        new AssistantTimelineCallback(this, null, mymap));
            }
        }
    }
}
