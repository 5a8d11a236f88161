package com.jaltelin.qmore.module.me.activity.setting;

import android.widget.Switch;

import app.base.util.user.UserManager;
import app.me.settings.callbacks.PrivacyIdListener;
import app.me.settings.callbacks.PrivacyMailListener;
import app.me.settings.callbacks.PrivacyMobileListener;
import app.me.settings.callbacks.PrivacyNameListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * Privacy: whether others may see the user's phone number, id, name and mail. Each switch is sent
 * to the server, and the user's setting follows once the server has it.
 */
public class PrivacyActivity extends BaseTitleActivity {

    public LoginResultEntity loginResult;
    /** The user whose switches these are (the logged-in user). */
    public UserInfoEntity privacySetting;

    public static LoginResultEntity getLoginResult(PrivacyActivity activity) {
        return activity.loginResult;
    }

    public static UserInfoEntity getPrivacySetting(PrivacyActivity activity) {
        return activity.privacySetting;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.privacy));
    }

    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();
        privacySetting = loginResult.getUserInfoEntity();
        bind(R.id.privacy_switch_mobile, privacySetting.isIs_mobile()).setOnCheckedChangeListener(new PrivacyMobileListener(this));
        bind(R.id.privacy_switch_id, privacySetting.isIs_id()).setOnCheckedChangeListener(new PrivacyIdListener(this));
        bind(R.id.privacy_switch_name, privacySetting.isIs_name()).setOnCheckedChangeListener(new PrivacyNameListener(this));
        bind(R.id.privacy_switch_mail, privacySetting.isIs_mail()).setOnCheckedChangeListener(new PrivacyMailListener(this));
    }

    /** The switch, set to the user's setting before its listener is attached. */
    public final Switch bind(int id, boolean checked) {
        Switch view = (Switch) findViewById(id);
        view.setChecked(checked);
        return view;
    }
}
