/*
 * HTTP callback for a verification code request on the password recovery screen. A successful
 * reply shows the code-sent toast; errors go through HttpCallback with the supplied BaseView.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.PasswordBackActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class PasswordCodeSentCallback extends HttpCallback {
    public final PasswordBackActivity activity;

    public PasswordCodeSentCallback(PasswordBackActivity activity, BaseView baseView) {
        super(baseView);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException if the payload is not an InsertInfoResultModel, and
        // the toast is then skipped.
        InsertInfoResultModel resultModel = (InsertInfoResultModel) data;

        CommonUtils.showResToast(this.activity, R.string.Verification_code_sent_successfully, this.activity);
    }

}
