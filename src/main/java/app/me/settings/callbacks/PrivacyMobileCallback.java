/*
 * Applies a successful privacy update to PrivacyActivity's cached privacy setting. It writes the
 * checked value captured at request time through setIs_mobile.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.PrivacyActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 用户隐私设置（手机号是否可查看）回调
 */
public class PrivacyMobileCallback extends HttpCallback<InsertInfoResultModel> {

    public final PrivacyMobileListener owner;
    public final boolean checked;

    public PrivacyMobileCallback(PrivacyMobileListener owner, BaseView baseView, boolean checked) {
        super(baseView);
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public void onSuccess(InsertInfoResultModel insertInfoResultModel) {
        // When the activity holds no privacy setting the result is dropped, and the value is
        // written nowhere else.
        if (PrivacyActivity.getPrivacySetting(owner.activity) != null) {
            PrivacyActivity.getPrivacySetting(owner.activity).setIs_mobile(checked);
        }
    }
}
