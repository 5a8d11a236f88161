/*
 * Closes the set-password screen once the password request succeeds.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.SetPasswordActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class SetPasswordSubmitObserver extends HttpCallback<InsertInfoResultModel>{

    public final SetPasswordActivity activity;

    public SetPasswordSubmitObserver(SetPasswordActivity activity, BaseView baseView){
        super(baseView);
        this.activity = activity;
    }


    @Override
    public void onSuccess(InsertInfoResultModel insertInfoResultModel) {
        activity.finish();
    }
}
