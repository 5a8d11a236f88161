/*
 * Sends the new switch state through ApiClient.updatePrivacy each time the switch toggles. It
 * places isChecked in the second of the four flag slots and null in the others. PrivacyIdCallback
 * then writes the same value into the cached setting on success.
 */
package app.me.settings.callbacks;

import android.widget.CompoundButton;

import com.jaltelin.qmore.module.me.activity.setting.PrivacyActivity;

import app.net.ApiClient;

/**
 * 用户隐私设置（ID是否可查看）监听
 */
public class PrivacyIdListener implements CompoundButton.OnCheckedChangeListener{

    public final PrivacyActivity activity;

    public PrivacyIdListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // These lines need the activity to hold a login result with a user entity; otherwise they
        // throw before any request is made.
        String userToken = PrivacyActivity.getLoginResult(activity).getUserToken();
        Integer user_id = PrivacyActivity.getLoginResult(activity).getUserInfoEntity().getUser_id();
        ApiClient.updatePrivacy(
                user_id, 
                userToken, 
                null, 
                isChecked, 
                null, 
                null, 
                new PrivacyIdCallback(this, null, isChecked));
    }
}
