/*
 * Callback for the mail-code request on the quick-register code screen; a successful
 * GetMailCodeModel reply triggers no action here, and only the base view goes to HttpCallback.
 */
package app.login.listener;

import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterCodeActivity;
import com.pelvelin.base_lib.model.personal.GetMailCodeModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class QuickRegisterMailCodeCallback extends HttpCallback<GetMailCodeModel> {

    public QuickRegisterMailCodeCallback(QuickRegisterCodeActivity activity, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(GetMailCodeModel responseModel) {
    }
}
