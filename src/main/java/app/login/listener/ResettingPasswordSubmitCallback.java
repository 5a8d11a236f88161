/*
 * Ends the password-reset flow when the submit request succeeds: opens the login screen, then asks
 * ActivityHolder to finish activities other than LoginActivity.
 */
package app.login.listener;

import com.jaltelin.qmore.module.mian.activity.login.LoginActivity;
import com.jaltelin.qmore.module.mian.activity.login.ResettingLoginPasswordActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.base.util.activity.ActivityHolder;
import app.ui.BaseView;

public class ResettingPasswordSubmitCallback extends HttpCallback<InsertInfoResultModel> {
    public final ResettingLoginPasswordActivity activity;

    public ResettingPasswordSubmitCallback(ResettingLoginPasswordActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel responseModel) {
        // LoginActivity is requested before finishAllExcept runs, and that call is given
        // LoginActivity.class as its exception.
        activity.startActivity(LoginActivity.class);
        ActivityHolder.instance.finishAllExcept(LoginActivity.class);
    }
}
