/*
 * Handles a successful InsertInfoResultModel reply on the forgot-password screen by showing the
 * "verification code sent" message; nothing in the reply is read.
 */
package app.login.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.ForgetPasswordActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class ForgetPasswordInsertInfoCallback extends HttpCallback<InsertInfoResultModel> {
    public final ForgetPasswordActivity activity;

    /**
     * The base view goes to HttpCallback, and the activity is kept to show the message.
     */
    public ForgetPasswordInsertInfoCallback(ForgetPasswordActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel responseModel) {
        CommonUtils.showMessageWithResId(activity, R.string.Verification_code_sent_successfully,activity);
    }
}
