/*
 * Handles the server reply to a course sale-status change. It shows a toast chosen by the status
 * that was sent, then posts a MechanismCoursesEvent on the default EventBus.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.MechanismCoursesEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import org.greenrobot.eventbus.EventBus;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.ToastUtils;
import app.common.CommonUtils;

public class SaleStatusCallback extends HttpCallback {
    public final ClassicCourseAdapter owner;
    /**
     * Holds the status value that was sent: 1 shows Sold_out_successful, and any other value shows
     * Put_on_sale_successful.
     */
    public final int action;

    public SaleStatusCallback(ClassicCourseAdapter classicCourseAdapter, BaseView baseView, int action) {
        super(baseView);
        this.owner = classicCourseAdapter;
        this.action = action;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) data;
        if (this.action == 1) {
            Context context = this.owner.context;
            CommonUtils.showToast(context, R.string.Sold_out_successful, context);
        } else {
            Context context = this.owner.context;
            ToastUtils.showToast(context, context.getString(R.string.Put_on_sale_successful));
        }
        // The event is posted after either toast, so subscribers are notified whichever status was
        // applied.
        EventBus.getDefault().post(new MechanismCoursesEvent());
    }
}
