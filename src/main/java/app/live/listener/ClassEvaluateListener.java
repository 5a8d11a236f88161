/*
 * Confirm-dialog listener that, on OK, opens the single-class evaluation screen for the first
 * appointment in the activity's appointment data; cancel does nothing.
 */
package app.live.listener;

import android.content.Intent;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassEvaluateActivity;

import java.util.List;

import app.base.util.ConfirmDialogListener;
import app.base.util.JsonUtils;

public class ClassEvaluateListener implements ConfirmDialogListener {
    
    public final BaseMutiMediaVideoClassActivity activity;

    public ClassEvaluateListener(BaseMutiMediaVideoClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        // Each level of the appointment data is checked in turn: a null appointment, a null map,
        // or a null or empty info list ends the click with no screen opened.
        if (BaseMutiMediaVideoClassActivity.getAppointment(activity) == null) return;
        MasterAppointmentEntity.MapBean entity = BaseMutiMediaVideoClassActivity.getAppointment(activity).getMap();
        if (entity == null) return;
        List<AppointmentinfoBean> list = entity.getAppointmentinfo();
        if (list == null || list.size() <= 0) return;

        // Only the first entry is evaluated; it is passed to the evaluation screen as a JSON
        // string under "key_data".
        AppointmentinfoBean appointmentinfoBean = list.get(0);
        Intent intent = new Intent(activity, SingleClassEvaluateActivity.class);
        intent.putExtra("key_data", JsonUtils.toJson(appointmentinfoBean));
        activity.startActivity(intent);
    }

    @Override
    public void cancelClicked() {
        
    }
}
