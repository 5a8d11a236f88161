/*
 * Sets the password of a just-registered user. Both fields get text watchers, and each delete icon
 * empties its own field. Next checks both entries before sending the password for the user id
 * stored at registration, and the submit callback, built with this activity, takes the answer.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.login.listener.QuickRegisterPwSettingSubmitCallback;
import app.login.listener.QuickRegisterPwTextWatcher;
import app.login.listener.QuickRegisterTwicePwTextWatcher;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * Quick registration, step 2 of 3: the password of the user just registered (UserManager.userInfo),
 * typed twice.
 */
public class QuickRegisterPwSettingctivity extends BaseTitleActivity {

    @InjectView(R.id.quick_register_et_pw)
    public EditText etPw;
    @InjectView(R.id.quick_register_et_twice_pw)
    public EditText etTwicePw;
    @InjectView(R.id.quick_register_iv_pw_delete)
    public ImageView ivPWDelete;
    @InjectView(R.id.quick_register_iv_twice_pw_delete)
    public ImageView ivTwicePWDelete;

    /**
     * Reads the login_name extra anew on each call; no field keeps it.
     */
    public static String getLoginName(QuickRegisterPwSettingctivity activity) {
        return activity.getIntentData("login_name", String.class);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_quick_register_pw_setting;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.set_password));
    }

    @Override
    public void initData() {
        etPw.addTextChangedListener(new QuickRegisterPwTextWatcher(this));
        etTwicePw.addTextChangedListener(new QuickRegisterTwicePwTextWatcher(this));
        // Setting the text to empty also fires the field's text watcher.
        ivPWDelete.setOnClickListener(v -> etPw.setText(""));
        ivTwicePWDelete.setOnClickListener(v -> etTwicePw.setText(""));
    }

    @OnClick(R.id.quick_register_tv_next)
    public void onViewClicked(View view) {
        // The checks run in order, and each stops with its own toast: first field empty, then
        // second field empty, then a mismatch. So a blank first field is reported even when the
        // two entries also differ.
        if (CommonUtils.isEmpty(etPw)) {
            CommonUtils.showToast(this, R.string.Please_input_password, this);
        } else if (CommonUtils.isEmpty(etTwicePw)) {
            CommonUtils.showToast(this, R.string.please_swice_enter_pw, this);
        } else if (!etPw.getText().toString().equals(etTwicePw.getText().toString())) {
            CommonUtils.showToast(this, R.string.two_pw_are_inconsistent, this);
        } else {
            ApiClient.updateUser(new QuickRegisterPwSettingSubmitCallback(this, this),
                    "user_id", UserManager.userInfo.getData().getUser_id(), "login_pass", etPw.getText().toString());
        }
    }
}
