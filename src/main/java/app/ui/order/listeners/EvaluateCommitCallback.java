package app.ui.order.listeners;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/**
 * <p>功能：评价网络请求的回调 </p>
 */
public class EvaluateCommitCallback extends HttpCallback {
    public final EvaluateSubmitClickListener submitListener;

    public EvaluateCommitCallback(EvaluateSubmitClickListener submitListener, BaseView view) {
        super(view);
        this.submitListener = submitListener;
    }

    /**
     * Shows the commit message before finish, while the evaluate screen still exists. Any response
     * type other than InsertInfoResultModel fails the cast.
     */
    @Override
    public void onSuccess(Object object) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) object;
        CommonUtils.showMessage(submitListener.activity, R.string.commit_success, submitListener.activity);
        submitListener.activity.finish();
    }
}
