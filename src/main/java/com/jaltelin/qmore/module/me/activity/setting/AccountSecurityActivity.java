/*
 * Fetches the current user with the stored login token and user id. setUserInfo keeps the answer
 * and fills in the phone and mail texts. The screen also listens on EventBus, and
 * UpdateBindingMobileEvent runs the same fetch again, so a newly bound number or address shows
 * without reopening the screen. The three tappable views open the phone, mail and pay-password
 * screens.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.base.util.user.UserManager;
import app.me.settings.callbacks.AccountSecurityUserInfoCallback;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UpdateBindingMobileEvent;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import org.greenrobot.eventbus.Subscribe;

/**
 * The bound phone number and mail address, and the pay password. Reloads the user when a
 * number or address is bound.
 */
public class AccountSecurityActivity extends BaseTitleActivity {

    @InjectView(R.id.account_security_tv_phone)
    public TextView tvPhone;
    @InjectView(R.id.account_security_tv_mail)
    public TextView tvMail;

    public UserInfoEntity userInfo;

    /**
     * Needs the views already injected. A null userInfo throws. TextUtils.isEmpty treats null and
     * "" alike, so either shows not_bound.
     */
    public static void setUserInfo(AccountSecurityActivity activity, UserInfoEntity userInfo) {
        activity.userInfo = userInfo;
        activity.tvPhone.setText(TextUtils.isEmpty(userInfo.getMobile())
                ? activity.getString(R.string.not_bound) : userInfo.getMobile());
        activity.tvMail.setText(TextUtils.isEmpty(userInfo.getMail())
                ? activity.getString(R.string.not_bound) : userInfo.getMail());
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.account_security));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // getLoginResult must return a login here; a null one throws on getUserToken.
        LoginResultEntity login = UserManager.getLoginResult();
        ApiClient.getUserInfo(login.getUserToken(), login.getUserInfoEntity().getUser_id(),
                new AccountSecurityUserInfoCallback(this, this));
    }

    /**
     * Fetches the whole user again rather than patching one field, so both texts are refreshed.
     */
    @Subscribe
    public void onBindingChanged(UpdateBindingMobileEvent event) {
        initData();
    }

    @OnClick({R.id.account_security_ll_phone, R.id.account_security_ll_mail, R.id.account_security_tv_pay_password})
    public void onViewClicked(View view) {
        // Ids outside the three handled ones do nothing.
        switch (view.getId()) {
            case R.id.account_security_ll_phone:
                startActivity(PhoneNumberActivity.class);
                break;
            case R.id.account_security_ll_mail:
                startActivity(EmailActivity.class);
                break;
            case R.id.account_security_tv_pay_password:
                startActivity(SetPasswordActivity.class);
                break;
            default:
                break;
        }
    }
}
