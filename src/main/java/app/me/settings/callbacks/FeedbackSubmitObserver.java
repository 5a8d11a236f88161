/*
 * Ends feedback submission. On success it shows a toast, closes the loading state and finishes the
 * feedback screen; onComplete also closes loading.
 */
package app.me.settings.callbacks;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.ui.BaseView;

public class FeedbackSubmitObserver extends HttpCallback<InsertInfoResultModel> {

    /**
     * parent.parent reaches the FeedBackActivity through the upload callback and then the submit
     * listener.
     */
    public final FeedbackUploadCallback parent;

    public FeedbackSubmitObserver(FeedbackUploadCallback feedbackUploadCallback, BaseView baseView){
        super(baseView);
        parent = feedbackUploadCallback;
    }

    @Override
    public void onSuccess(InsertInfoResultModel model) {
        ToastUtils.show(parent.parent.activity, "success");
        parent.parent.activity.closeLoading();
        parent.parent.activity.finish();
    }

    @Override
    public void onComplete() {
        parent.parent.activity.closeLoading();
    }
}
