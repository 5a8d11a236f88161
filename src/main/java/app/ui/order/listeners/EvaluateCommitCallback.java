/*
 * Finishes the evaluate screen once the server accepts an evaluation sent by
 * EvaluateSubmitClickListener. It reaches the activity through that listener.
 */
package app.ui.order.listeners;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;

/**
 * <p>功能：评价网络请求的回调 </p>
 */
public class EvaluateCommitCallback extends HttpCallback {
    /**
     * Kept only to reach the evaluate activity, which supplies both the message context and the
     * screen to finish.
     */
    public final EvaluateSubmitClickListener submitListener;

    public EvaluateCommitCallback(EvaluateSubmitClickListener submitListener, BaseView view) {
        super(view);
        this.submitListener = submitListener;
    }

    /**
     * Shows the commit message before finish, while the evaluate screen still exists.
     */
    @Override
    public void onSuccess(Object result) {
        CommonUtils.showMessage(submitListener.activity, R.string.commit_success, submitListener.activity);
        submitListener.activity.finish();
    }
}
