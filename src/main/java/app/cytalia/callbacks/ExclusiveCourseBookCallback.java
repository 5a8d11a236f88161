/*
 * Handles a successful booking response: it shows the booked-successfully toast through
 * CommonUtils and then finishes the appointment activity.
 */
package app.cytalia.callbacks;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.ExclusiveCourseAppointmentActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

/**
 * 储存约课信息和时间接口回调
 */
public class ExclusiveCourseBookCallback extends HttpCallback {
    public final ExclusiveCourseAppointmentActivity activity;

    public ExclusiveCourseBookCallback(ExclusiveCourseAppointmentActivity activity,BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object model) {
        // The cast throws ClassCastException for any other response type; nothing read from the
        // result affects the toast or the finish.
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) model;
        CommonUtils.showToast(activity, R.string.Book_successfully, activity);
        activity.finish();
    }
}
