/*
 * Reacts to a successful send-code request on BindingEmailActivity by showing the
 * Verification_code_sent_successfully message through CommonUtils.showMessage. The response body
 * is not read, and no countdown or field state changes here.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.BindingEmailActivity;
import com.pelvelin.base_lib.model.personal.GetMailCodeModel;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class BindingEmailSendCodeCallback extends HttpCallback<GetMailCodeModel> {

    public final BindingEmailActivity activity;

    public BindingEmailSendCodeCallback(BindingEmailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(GetMailCodeModel data) {
        CommonUtils.showMessage(activity, R.string.Verification_code_sent_successfully, activity);
    }
}
