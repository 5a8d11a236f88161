/*
 * After a successful cancel request, marks the appointment's first info entry with status 5 and
 * redraws the row's duration text. It reads the start and end times from the dialog listener's
 * appointment and shifts them by the appointment offset. From these it builds a date line, a
 * time-range block and an in-progress label. The edited map is written back into that appointment.
 * The text is then drawn into the holder the listener kept, with the date and the label coloured.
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
import app.ui.BaseView;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.common.CommonUtils;
import app.net.ApiClient;

public class AppointmentCancelCallback extends HttpCallback {

    public final AppointmentCancelDialogListener owner;
    public final MasterAppointmentEntity.MapBean appointmentMap;


    /**
     * The map is the same object the dialog listener read, so the edits below change the
     * appointment's own data.
     */
    public AppointmentCancelCallback(AppointmentCancelDialogListener owner, BaseView baseView, MasterAppointmentEntity.MapBean appointmentMap) {
        super(baseView);
        this.owner = owner;
        this.appointmentMap = appointmentMap;
    }

    @Override
    public void onSuccess(Object mData) {
        InsertInfoResultModel bean = (InsertInfoResultModel) mData;

        String startStr = owner.appointment.getStart_time();
        String endStr = owner.appointment.getEnd_time();
        // The offset conversion runs before any formatting, so every HH:mm and date string below
        // reflects the shifted times.
        startStr = CommonUtils.convertTime(startStr, owner.appointment.getOffset(), "yyyy-MM-dd HH:mm:ss");
        endStr = CommonUtils.convertTime(endStr, owner.appointment.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String startTimeStr = DateUtils.formatDate(startStr, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endTimeStr = DateUtils.formatDate(endStr, "yyyy-MM-dd HH:mm:ss", "HH:mm");

        String spansText = owner.context.getResources().getString(R.string.Appointment_Cancellation_Application_in_progress);

        List<AppointmentinfoBean> appointmentinfoList = appointmentMap.getAppointmentinfo();
        // get(0) needs a non-empty list. The dialog listener checks this before it sends the
        // request.
        AppointmentinfoBean appointmentinfoBean = appointmentinfoList.get(0);
        //status改为取消申请中的状态
        appointmentinfoBean.setStatus(5);

        // Reduces the list in place to just the first entry, so three entries become one entry
        // that now has status 5.
        List<AppointmentinfoBean> updateList = new ArrayList<>();
        updateList.add(appointmentinfoBean);
        appointmentinfoList.clear();
        appointmentinfoList.addAll(updateList);
        appointmentMap.setAppointmentinfo(appointmentinfoList);

        // Stores the map back on the listener's appointment, so later reads of that appointment
        // see status 5.
        owner.appointment.setMap(appointmentMap);

        // timesStr is the start date in DateUtils.TIME_PATTERN, a newline, then a range such as
        // "09:00-10:00".
        String timesStr = CommonUtils.joinStrings(DateUtils.formatDate(startStr, "yyyy-MM-dd HH:mm:ss", DateUtils.TIME_PATTERN),
                "\n", startTimeStr,
                "-", endTimeStr
        );
        String dateStr = DateUtils.formatDate(startStr, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String nowDateStr = DateUtils.formatNow("yyyy-MM-dd HH:mm:ss");
        nowDateStr = DateUtils.formatDate(nowDateStr, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        // If the start falls on today's date by the device clock, the date line is the localised
        // word for today. Otherwise Chinese settings use formatDate's default form and other
        // settings use formatFriendlyDate.
        dateStr = nowDateStr.equals(dateStr) ? (AppSettings.getInstance().isChinese() ? "今天" : "Today") : (AppSettings.getInstance().isChinese() ?
                DateUtils.formatDate(startStr, "yyyy-MM-dd HH:mm:ss") : DateUtils.formatFriendlyDate(startStr, "yyyy-MM-dd HH:mm:ss"));

        // The final text is the date line, a newline, the time block, a newline, then the appended
        // label. The date line and the label are the two spans that setSpanText colours, and 15 is
        // passed to it as well.
        String text = CommonUtils.joinStrings(dateStr, "\n", timesStr, "\n");
        text = CommonUtils.appendText(text, spansText);

        //更改view下面的持续时间所在的部位状态
        ApiClient.setSpanText((TextView) owner.holder.findView(R.id.item_userassistant_detail_begin_tv_duration),
                text,
                new String[]{dateStr, spansText},
                new int[]{R.color.color_46CECF, R.color.color_fff5b356},
                15, null);
    }

}
