/*
 * Callback for an InsertInfoResultModel request from the quick-register code screen; its success
 * handler takes no action, and only the base view is passed to HttpCallback.
 */
package app.login.listener;

import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterCodeActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class QuickRegisterInsertInfoCallback extends HttpCallback<InsertInfoResultModel> {
    public QuickRegisterInsertInfoCallback(QuickRegisterCodeActivity activity, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(InsertInfoResultModel responseModel) {
    }
}
