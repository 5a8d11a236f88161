/*
 * Shows the number bound to the logged-in account. initData requests the current user, and
 * setUserInfo writes a loaded user into the text. After that, an UpdateBindingMobileEvent from the
 * event bus overwrites the text directly. The change link opens BindingPhoneNumberActivity.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.base.util.user.UserManager;
import app.me.settings.callbacks.PhoneNumberUserInfoCallback;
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
 * The bound phone number, and the way to bind another.
 */
public class PhoneNumberActivity extends BaseTitleActivity {

    @InjectView(R.id.phone_number_tv_number)
    public TextView tvNumber;

    /**
     * An empty or null mobile shows not_bound instead of a blank line.
     */
    public static void setUserInfo(PhoneNumberActivity activity, UserInfoEntity userInfo) {
        activity.tvNumber.setText(TextUtils.isEmpty(userInfo.getMobile())
                ? activity.getString(R.string.not_bound) : userInfo.getMobile());
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_phone_number;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.phone_number));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        LoginResultEntity login = UserManager.getLoginResult();
        ApiClient.getUserInfo(login.getUserToken(), login.getUserInfoEntity().getUser_id(),
                new PhoneNumberUserInfoCallback(this, this));
    }

    @Subscribe
    public void onBindingChanged(UpdateBindingMobileEvent event) {
        // Writes event.mobile as it is, with no not_bound fallback, so an empty number leaves the
        // text blank.
        tvNumber.setText(event.mobile);
    }

    @OnClick(R.id.phone_number_tv_change_mobile)
    public void onViewClicked(View view) {
        startActivity(BindingPhoneNumberActivity.class);
    }
}
