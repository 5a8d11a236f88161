/*
 * HTTP callback for the start-class request that saves the returned class id on the activity, then
 * reports success or failure to the optional caller callback.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.pelvelin.base_lib.model.home.ClasssStartModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class StartClassCallback extends HttpCallback {

    public final BaseVideoLiveActivity activity;
    public final BaseVideoLiveActivity.Callback callback;

    public StartClassCallback(BaseVideoLiveActivity activity, BaseView mvpView, BaseVideoLiveActivity.Callback callback) {
        super(mvpView);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onFail(Integer errorCode, String errorMsg) {
        // The caller callback may be null, in which case a failure goes unreported.
        if (callback != null) {
            callback.onFailed();
        }
    }

    @Override
    public void onSuccess(Object response) {
        ClasssStartModel entity = (ClasssStartModel) response;
        ClasssStartModel.ClassStartEntity data = entity.getData();
        if (data != null) {
            BaseVideoLiveActivity.setClassId(activity, data.getId());
        }
        // Success is reported even when data is null; the class id then stays unchanged.
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
