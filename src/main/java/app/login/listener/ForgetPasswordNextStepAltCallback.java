/*
 * When the forgot-password check succeeds, opens the password-reset screen and passes it the
 * entered code and number as one comma-joined string under "KEY_DATA".
 */
package app.login.listener;

import com.jaltelin.qmore.module.mian.activity.login.ForgetPasswordActivity;
import com.jaltelin.qmore.module.mian.activity.login.ResettingLoginPasswordActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class ForgetPasswordNextStepAltCallback extends HttpCallback<InsertInfoResultModel> {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordNextStepAltCallback(ForgetPasswordActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel responseModel) {
        // Both fields are read and trimmed when the reply arrives, not when the request was sent;
        // for example, code "1234 " and number "user1" give "1234,user1".
        String code = activity.etEnterCode.getText().toString().trim();
        String number = activity.etNumber.getText().toString().trim();
        String codeAndNumber = code + "," + number;
        activity.startActivity(ResettingLoginPasswordActivity.class,"KEY_DATA", codeAndNumber);
    }
}
