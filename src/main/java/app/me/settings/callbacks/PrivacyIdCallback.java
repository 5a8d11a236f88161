/*
 * Applies a successful privacy update to PrivacyActivity's cached privacy setting. It writes the
 * checked value that was captured when the request was made, through setIs_id.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.PrivacyActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 用户隐私设置（ID是否可查看）回调
 */
public class PrivacyIdCallback extends HttpCallback<InsertInfoResultModel> {

    public final PrivacyIdListener owner;
    public final boolean checked;

    public PrivacyIdCallback(PrivacyIdListener owner, BaseView baseView, boolean checked) {
        super(baseView);
        this.owner = owner;
        this.checked = checked;
    }

    @Override
    public void onSuccess(InsertInfoResultModel insertInfoResultModel) {
        // When the activity holds no privacy setting the result is dropped, and the value is
        // written nowhere else.
        if (PrivacyActivity.getPrivacySetting(owner.activity) != null) {
            PrivacyActivity.getPrivacySetting(owner.activity).setIs_id(checked);
        }
    }
}
