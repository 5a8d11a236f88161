package app.fennenex.assistant;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/**
 * Success handler for submitting for review. The response content is ignored. A wait-for-review
 * toast is shown and the screen is finished, handing back the type applied for.
 */
public class SettleAssistantReviewCallback extends HttpCallback {
    public final SettleAssistantTeacherActivity activity;

    public SettleAssistantReviewCallback(final SettleAssistantTeacherActivity activity,
                                         BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        CommonUtils.showToast(activity, R.string.wait_review, activity);
        activity.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("type", activity.assistantType));
        activity.finish();
    }
}
