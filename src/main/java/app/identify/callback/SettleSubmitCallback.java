/*
 * Handles the reply to the private assistant teacher submission. It hides loading, shows the
 * wait-review toast, returns a result with a type extra, and finishes the activity. onComplete
 * also hides loading.
 */
package app.identify.callback;

import android.content.Intent;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.ToastUtils;

public class SettleSubmitCallback extends HttpCallback {
    public final SettlePrivateAssistantTeacherActivity activity;

    public SettleSubmitCallback(SettlePrivateAssistantTeacherActivity activity, BaseView iActivityView) {
        super(iActivityView);
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.closeLoading();
    }

    @Override
    public void onSuccess(Object result) {
        this.activity.closeLoading();
        ToastUtils.show(activity, activity.getResources().getString(R.string.wait_review));
        Intent intent = new Intent();
        // -1 is Activity.RESULT_OK, the value the caller's onActivityResult receives.
        this.activity.setResult(-1, intent);
        // The extra is put on the same Intent object that was handed to setResult. It tags the
        // result with type "private_education".
        intent.putExtra("type", "private_education");
        this.activity.finish();
    }

}
