/*
 * Handles the server's answer to a class arrangement made on LiveClassArrangeActivity. On success
 * it closes the loading, shows a success toast, posts a LiveClassEvent so class lists can reload,
 * and closes the screen with RESULT_OK. On failure it only closes the loading before HttpCallback
 * shows the error.
 */
package home.classselect.ui;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.pelvelin.base_lib.model.event.LiveClassEvent;

import org.greenrobot.eventbus.EventBus;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

/**
 * A class that was arranged closes the screen and has the class lists reload; a
 * refused one shows the server's message (HttpCallback.onFail).
 */
public class AppointmentResultCallback extends HttpCallback {

    /**
     * Reached through submit.activity, so both answers act on the same screen that made the
     * request.
     */
    public final AppointmentSubmitCallback submit;

    public AppointmentResultCallback(AppointmentSubmitCallback submit, BaseView baseView) {
        super(baseView);
        this.submit = submit;
    }

    @Override
    public void onSuccess(Object response) {
        LiveClassArrangeActivity activity = submit.activity;
        // The loading is closed first, so it never outlives the screen that finish() closes below.
        activity.closeLoading();
        CommonUtils.showToast(activity, R.string.course_arrangement_success, activity);
        EventBus.getDefault().post(new LiveClassEvent());
        activity.setResult(android.app.Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFail(Integer code, String msg) {
        submit.activity.closeLoading();
        // The loading is closed before super.onFail, which shows the server's message.
        super.onFail(code, msg);
    }
}
