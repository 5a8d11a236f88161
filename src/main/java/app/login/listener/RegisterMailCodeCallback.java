/*
 * Shows the "verification code sent" message once the mail-code request succeeds; the
 * GetMailCodeModel contents are not used.
 */
package app.login.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.RegisterActivity;
import com.pelvelin.base_lib.model.personal.GetMailCodeModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

//注册页请求验证码之后的返回
public class RegisterMailCodeCallback extends HttpCallback<GetMailCodeModel> {
    public final RegisterActivity activity;

    /**
     * Keeps the activity for the message and passes the base view on to HttpCallback.
     */
    public RegisterMailCodeCallback(RegisterActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetMailCodeModel responseModel) {
        // The activity, reached through the qualified this, serves as both arguments of
        // showMessageWithResId.
        CommonUtils.showMessageWithResId(RegisterMailCodeCallback.this.activity, R.string.Verification_code_sent_successfully,RegisterMailCodeCallback.this.activity);
    }
}
