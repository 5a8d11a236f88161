/*
 * Shows a toast once the server accepts the request to send a verification code for phone binding.
 * The BaseView goes to the HttpCallback superclass, and only the success path is overridden.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.BindingPhoneNumberActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

public class BindingPhoneCodeObserver extends HttpCallback<InsertInfoResultModel> {

    /**
     * The binding screen serves as the toast's context and is also passed as showToast's last
     * argument.
     */
    public final BindingPhoneNumberActivity activity;

    public BindingPhoneCodeObserver(BindingPhoneNumberActivity activity, BaseView baseView){
        super(baseView);
        this.activity = activity;
    }



    @Override
    public void onSuccess(InsertInfoResultModel insertInfoResultModel) {
        CommonUtils.showToast(activity, R.string.Verification_code_sent_successfully,activity);
    }
}
