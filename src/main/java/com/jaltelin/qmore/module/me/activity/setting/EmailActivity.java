/*
 * Shows the signed-in user's email and opens BindingEmailActivity to change it. initData reads the
 * login result from UserManager, labels the change button, and asks ApiClient for user info with
 * the token and user id, passing an EmailUserInfoObserver that holds this activity. showEmail
 * writes a non-empty mail into tvEmail.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.me.settings.callbacks.EmailUserInfoObserver;
import app.base.lib.util.ClickUtils;
import app.base.util.user.UserManager;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * 邮箱
 */

public class EmailActivity extends BaseTitleActivity {

    @InjectView(R.id.phone_number_tv_number)
    public TextView tvEmail;
    @InjectView(R.id.phone_number_tv_change_mobile)
    public TextView tvChangeEmail;


    /**
     * Set in initData and public so code outside this class can read it.
     */
    public LoginResultEntity loginResult;


    @Override
    public int getChildLayoutId() {
        // Reuses the phone number layout, whose number and change views serve here as the email
        // text and the change button.
        return R.layout.activity_phone_number;
    }

    @Override
    public void initData() {

        // loginResult must not be null, because its token is read two lines below.
        loginResult = UserManager.getLoginResult();

        CommonUtils.setText(this, R.string.Modify_email_address, tvChangeEmail);
        ApiClient.getUserInfo(loginResult.getUserToken(), CommonUtils.getUserId(loginResult), new EmailUserInfoObserver(this, null));
    }

    public final void showEmail(UserInfoEntity userInfoEntity) {

        // A null or empty mail leaves tvEmail as it is.
        if (!TextUtils.isEmpty(userInfoEntity.getMail())) {
            tvEmail.setText(userInfoEntity.getMail());
        }
    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitle(this, R.string.E_mail, titleBar);
    }

    @OnClick(R.id.phone_number_tv_change_mobile)
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick(view)) return;

        switch (view.getId()) {
            case R.id.phone_number_tv_change_mobile:
                startActivity(BindingEmailActivity.class);
                break;
        }
    }
}
