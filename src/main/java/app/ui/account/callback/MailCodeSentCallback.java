/*
 * Shows the code-sent toast on the create-account screen once the mail-code request succeeds; the
 * response body is never read.
 */
package app.ui.account.callback;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.simpleVersion.CreateAccountActivity;
import com.pelvelin.base_lib.model.personal.GetMailCodeModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class MailCodeSentCallback extends HttpCallback<GetMailCodeModel> {
    public final CreateAccountActivity activity;

    public MailCodeSentCallback(CreateAccountActivity createAccountActivity, BaseView baseView) {
        super(baseView);
        this.activity = createAccountActivity;
    }

    @Override
    public void onSuccess(GetMailCodeModel getMailCodeModel) {
        // The activity is passed both as the context and as the third argument.
        CommonUtils.showToast(this.activity, R.string.Verification_code_sent_successfully, this.activity);
    }
}
