/*
 * HTTP callback for requesting an email verification code. On success it shows the code-sent toast
 * on the password recovery screen; other outcomes are left to HttpCallback with the given
 * BaseView.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.PasswordBackActivity;
import com.pelvelin.base_lib.model.personal.GetMailCodeModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class MailCodeSentCallback extends HttpCallback {
    public final PasswordBackActivity activity;

    public MailCodeSentCallback(PasswordBackActivity activity, BaseView baseView) {
        super(baseView);
        this.activity=activity;
    }

    @Override
    public void onSuccess(Object data) {
        // Cast only; a payload that is not a GetMailCodeModel throws here before the toast
        // appears.
        GetMailCodeModel resultModel = (GetMailCodeModel) data;

        CommonUtils.showResToast(this.activity, R.string.Verification_code_sent_successfully, this.activity);
    }

}
