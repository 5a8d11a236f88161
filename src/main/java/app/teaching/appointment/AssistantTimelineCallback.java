/*
 * HTTP success callback for a cancel request. It marks the first appointment-info entry with
 * status 5, cuts the list down to that entry and puts it back on the owner's appointment. It then
 * rewrites the duration TextView in the owner's holder. The text holds a date label, the start
 * time, the HH:mm range and the cancellation-in-progress status, and the label and status are
 * coloured.
 */
package app.teaching.appointment;

import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.ArrayList;
import java.util.List;

import app.api.HttpCallback;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.BaseView;

/**
 * 取消约课申请成功后，把约课状态改为取消中并刷新时间线显示
 */
public class AssistantTimelineCallback extends HttpCallback {
    public final AppointmentCancelListener owner;
    public final MasterAppointmentEntity.MapBean mapBean;

    public AssistantTimelineCallback(AppointmentCancelListener owner, BaseView baseView, MasterAppointmentEntity.MapBean mapBean) {
        super(baseView);
        this.owner = owner;
        this.mapBean = mapBean;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel model = (InsertInfoResultModel) result;

        String startTime = owner.appointment.getStart_time();
        String endTime = owner.appointment.getEnd_time();
        // Both times are converted with the appointment's offset into full yyyy-MM-dd HH:mm:ss
        // strings, so every later reformat call parses the same pattern.
        String start = CommonUtils.convertTime(startTime, owner.appointment.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String end = CommonUtils.convertTime(endTime, owner.appointment.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String startHHmm = DateUtils.reformat(start, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endHHmm = DateUtils.reformat(end, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String status = owner.context.getResources().getString(R.string.Appointment_Cancellation_Application_in_progress);

        List<AppointmentinfoBean> appointmentinfo = mapBean.getAppointmentinfo();
        int tempStatus = 5;
        // get(0) needs a non-empty list, and an empty one throws here.
        AppointmentinfoBean appointmentinfoBean = appointmentinfo.get(0);
        appointmentinfoBean.setStatus(tempStatus);
        // The first entry is copied into a new list before clear(), so clearing the shared list
        // keeps the entry; afterwards the same list holds exactly that one entry.
        List<AppointmentinfoBean> appointmentinfoBeans = new ArrayList<>();
        appointmentinfoBeans.add(appointmentinfoBean);
        appointmentinfo.clear();
        appointmentinfo.addAll(appointmentinfoBeans);
        mapBean.setAppointmentinfo(appointmentinfo);
        // The modified map bean is set back on the owner's appointment, so the model and the
        // redrawn text agree.
        owner.appointment.setMap(mapBean);

        String hHmm = DateUtils.reformat(start, "yyyy-MM-dd HH:mm:ss", DateUtils.timeFormat);
        String time = CommonUtils.joinRange(hHmm, "\n", startHHmm, "-", endHHmm);

        String textYMD = DateUtils.reformat(start, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");

        String dateFormat;
        // Only the day part of now is compared with the day part of the converted start, so a
        // start at any hour of the current day gets the Today label.
        if (DateUtils.reformat(DateUtils.currentTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
                .equals(textYMD)) {
            if (AppSettings.getInstance().isChinese()) {
                dateFormat = "今天";
            } else {
                dateFormat = "Today";
            }
        } else {
            if (AppSettings.getInstance().isChinese()) {
                dateFormat = DateUtils.formatDate(start, "yyyy-MM-dd HH:mm:ss");
            } else {
                dateFormat = DateUtils.formatDay(start, "yyyy-MM-dd HH:mm:ss");
            }
        }

        String text = CommonUtils.appendText(CommonUtils.joinLines(dateFormat, "\n", time, "\n"), status);
        TextView tv = (TextView) owner.holder.findView(R.id.item_assistant_course_timeline_tv_duration);
        // The two segment arrays pair by index: the date label gets the first colour and the
        // status string gets the second.
        ApiClient.setColoredSegments(tv, text
                , new String[]{dateFormat, status}
                , new int[]{R.color.color_46CECF, R.color.color_fff5b356}
                , 15f, null);
    }
}
