/*
 * Closes ResettingPayPasswordActivity once the reset request reaches the success path. The
 * response content is not read; only the fact that onSuccess was called matters.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.ResettingPayPasswordActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class ResettingPayFinishCallback extends HttpCallback<InsertInfoResultModel> {

    public final ResettingPayPasswordActivity activity;

    public ResettingPayFinishCallback(ResettingPayPasswordActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel insertInfoResultModel) {
        activity.finish();
    }
}
