/*
 * On a successful reply, starts ResettingPayPasswordActivity. The verification code typed on the
 * password recovery screen is passed under the key "KEY_DATA".
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.PasswordBackActivity;
import com.jaltelin.qmore.module.me.activity.setting.ResettingPayPasswordActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class ResetPayPasswordCallback2 extends HttpCallback {
    public final PasswordBackActivity activity;

    public ResetPayPasswordCallback2(PasswordBackActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object mode) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) mode;
        // The field is read at reply time, so any edit made while the request was pending is what
        // gets passed on.
        this.activity.startActivity(ResettingPayPasswordActivity.class, "KEY_DATA",
                this.activity.etCode.getText().toString());
    }
}
