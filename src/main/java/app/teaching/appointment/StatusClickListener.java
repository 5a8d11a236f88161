/*
 * Reacts to a tap on a live course's status: while a change is pending it only shows a toast,
 * otherwise it starts the cancel flow through MineLiveCourseAdapter for the stored course and
 * position.
 */
package app.teaching.appointment;

import android.content.Context;
import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MineLiveStudyCourseModel;

import app.common.CommonUtils;

public class StatusClickListener implements View.OnClickListener{

    private final MineLiveCourseAdapter adapter;
    private final MineLiveStudyCourseModel.MineLiveStudyCourseEntity courseEntity;
    private final Context context;
    /**
     * Captured at construction, so it must still match the course when the tap arrives.
     */
    private final int position;

    public StatusClickListener(MineLiveCourseAdapter adapter,
                               MineLiveStudyCourseModel.MineLiveStudyCourseEntity courseEntity,
                               Context context, int position) {
        this.adapter = adapter;
        this.courseEntity = courseEntity;
        this.context = context;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //状态
        int statusValue = courseEntity.getStatus();
        // Status 5 shows the cancellation-pending message and 4 the modification-pending one;
        // every other status, 0 included, goes on to cancelAppointment.
        if (statusValue == 5){
            //取消审批提示
            CommonUtils.showToast(context, R.string.Appointment_Cancellation_Application_in_progress, context);
        }else if (statusValue == 4){
            //修改审批提示
            CommonUtils.showToast(context, R.string.Appointment_modification_application_in_progress, context);
        }else{
            MineLiveCourseAdapter.cancelAppointment(adapter, context, courseEntity, position);
        }
    }
}
