/*
 * Handles a successful cancel-appointment reply. It reaches the schedule fragment through the
 * dialog listener that sent the request, shows a success toast, then calls initData so the
 * schedule reloads.
 */
package app.me.mechanism.schedule;

import android.content.Context;

import app.api.HttpCallback;
import app.ui.BaseView;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/**
 * 取消预约请求的回调：成功后重新加载课程表数据。
 */
public class CancelAppointmentCallback extends HttpCallback {

    public final CancelAppointmentDialogListener parent;

    public CancelAppointmentCallback(CancelAppointmentDialogListener parent, BaseView baseView) {
        super(baseView);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel model = (InsertInfoResultModel) data;
        // The context is taken from the listener's fragment, which is the same fragment reloaded
        // below.
        Context ctx = parent.fragment.getContext();
        CommonUtils.showToast(parent.fragment, R.string.cancel_success, ctx);
        parent.fragment.initData();
    }
}
