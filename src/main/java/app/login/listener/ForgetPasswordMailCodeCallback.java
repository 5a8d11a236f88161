/*
 * Shows the same "verification code sent" message once the forgot-password screen's mail-code
 * request succeeds; the returned GetMailCodeModel is not read.
 */
package app.login.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.ForgetPasswordActivity;
import com.pelvelin.base_lib.model.personal.GetMailCodeModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class ForgetPasswordMailCodeCallback extends HttpCallback<GetMailCodeModel> {
    public final ForgetPasswordActivity activity;

    /**
     * The activity is kept for the message, and the base view is handed to HttpCallback.
     */
    public ForgetPasswordMailCodeCallback(ForgetPasswordActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetMailCodeModel responseModel) {
        CommonUtils.showMessageWithResId(activity, R.string.Verification_code_sent_successfully,activity);
    }
}
