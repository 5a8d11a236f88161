/*
 * Handles success of saving changes to the assistant-teacher settle info by showing a
 * modified-successfully toast and finishing the screen.
 */
package app.fennenex.assistant;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class SettleAssistantModifySuccessCallback extends HttpCallback {
    public final SettleAssistantTeacherActivity activity;

    public SettleAssistantModifySuccessCallback(final SettleAssistantTeacherActivity activity,
                                                BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast throws if the response is not an InsertInfoResultModel, and it happens before
        // the toast.
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        CommonUtils.showToast(activity, R.string.modify_successfully, activity);
        // The screen finishes without setting a result, unlike the review path.
        activity.finish();
    }
}
