/*
 * Tells the user with a toast that the verification code request succeeded. Responses that do not
 * reach onSuccess are left to the HttpCallback base class.
 */
package app.login.listener;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.login.WxLoginBindingPhoneNumberActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/**
 * The code for the WeChat phone binding was sent.
 */
public class SendCodeCallback extends HttpCallback<InsertInfoResultModel> {
    public final WxLoginBindingPhoneNumberActivity activity;

    public SendCodeCallback(WxLoginBindingPhoneNumberActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel model) {
        // Only the toast is shown here. The get-code text and the countdown are not touched by
        // this callback.
        CommonUtils.showToast(activity, R.string.Verification_code_sent_successfully, activity);
    }
}
