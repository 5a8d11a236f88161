/*
 * Shows the code-sent toast on the create-account screen once the verification request succeeds,
 * using the same message as the mail-code callback; the returned model is never read.
 */
package app.ui.account.callback;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.simpleVersion.CreateAccountActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class VerifyCodeSentCallback extends HttpCallback<InsertInfoResultModel> {
    public final CreateAccountActivity activity;

    public VerifyCodeSentCallback(CreateAccountActivity createAccountActivity, BaseView baseView) {
        super(baseView);
        this.activity = createAccountActivity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel insertInfoResultModel) {
        // The activity is passed both as the context and as the third argument.
        CommonUtils.showToast(this.activity, R.string.Verification_code_sent_successfully, this.activity);
    }
}
