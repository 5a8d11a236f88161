/*
 * After a successful next-step reply on the forgot-password screen, starts
 * ResettingLoginPasswordActivity with the trimmed code and number packed into one "KEY_DATA"
 * extra.
 */
package app.login.listener;

import com.jaltelin.qmore.module.mian.activity.login.ForgetPasswordActivity;
import com.jaltelin.qmore.module.mian.activity.login.ResettingLoginPasswordActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class ForgetPasswordNextStepCallback extends HttpCallback<InsertInfoResultModel> {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordNextStepCallback(ForgetPasswordActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel responseModel) {
        String code = activity.etEnterCode.getText().toString().trim();
        String number = activity.etNumber.getText().toString().trim();
        // The code comes first and a single comma separates the two values, so " 5678" and "user2
        // " become "5678,user2". The text is whatever the fields hold when the reply arrives.
        String codeAndNumber = code + "," + number;
        activity.startActivity(ResettingLoginPasswordActivity.class,"KEY_DATA", codeAndNumber);
    }
}
