/*
 * HTTP callback that refreshes the video live activity's data once the insert-info request
 * succeeds.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class InsertInfoCallback3 extends HttpCallback {

    public final BaseVideoLiveActivity activity;

    public InsertInfoCallback3(BaseVideoLiveActivity activity, BaseView mvpView) {
        super(mvpView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast checks the response type; a different type throws ClassCastException before the
        // refresh runs.
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        activity.refreshData();
    }
}
