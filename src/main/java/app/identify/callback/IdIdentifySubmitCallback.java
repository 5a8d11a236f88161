/*
 * Handles the reply to an identity submission from IdIdentifyActivity. A success shows the
 * commit-success toast, dismisses loading and finishes the activity. onComplete dismisses loading
 * on its own.
 */
package app.identify.callback;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;
import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class IdIdentifySubmitCallback extends HttpCallback {
    public final IdIdentifyActivity activity;

    public IdIdentifySubmitCallback(IdIdentifyActivity activity, BaseView iActivityView) {
        super(iActivityView);
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Lets the loading indicator close however the request ends, not only when the request
        // succeeds.
        this.activity.closeLoading();
    }

    @Override
    public void onSuccess(Object result) {
        CommonUtils.showResToast(this.activity, R.string.commit_success, this.activity);
        this.activity.closeLoading();
        this.activity.finish();
    }
}
