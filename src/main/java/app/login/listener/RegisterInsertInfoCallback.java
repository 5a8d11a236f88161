/*
 * On a successful InsertInfoResultModel reply for the register screen, shows the "verification
 * code sent" message; nothing in the reply is read.
 */
package app.login.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.RegisterActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class RegisterInsertInfoCallback extends HttpCallback<InsertInfoResultModel> {
    public final RegisterActivity activity;

    public RegisterInsertInfoCallback(RegisterActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel responseModel) {
        // RegisterInsertInfoCallback.this.activity is the same field as plain activity, and it is
        // used for both arguments.
        CommonUtils.showMessageWithResId(RegisterInsertInfoCallback.this.activity, R.string.Verification_code_sent_successfully, RegisterInsertInfoCallback.this.activity);
    }
}
