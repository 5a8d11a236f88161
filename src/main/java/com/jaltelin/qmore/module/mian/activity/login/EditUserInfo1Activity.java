/*
 * Saves the nickname of a just-registered user and then signs that user in. A click checks the
 * field, shows the loading view and sends the nickname. On success, login splits the name and
 * password handed in by the intent, logs in to the backend, stores the result and logs in to IM.
 * Only then does it close the loading view and open the main screen.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.api.HttpCallback;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultModel;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.tencent.qcloud.tim.liteavsdk.IMLVBLiveRoomListener;

/**
 * Quick registration, step 3 of 3: the nickname of the user just registered. Then the user is
 * logged in with the login name and password of the steps before (extra "loginNameAndPw" =
 * "name,password"), and in to IM, and the app goes on to MainActivity.
 */
public class EditUserInfo1Activity extends BaseTitleActivity {

    public EditText etNickName;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_edit_user_info1;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.edit_user_info));
    }

    @Override
    public void initData() {
        etNickName = (EditText) findViewById(R.id.edit_user_info_et_nick_name);
        findViewById(R.id.edit_user_info_tv_finish).setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // An empty field stops here with a toast, before the loading view is shown, so nothing
        // needs closing.
        if (CommonUtils.isEmpty(etNickName)) {
            CommonUtils.showToast(this, R.string.please_enter_nick_name, this);
            return;
        }
        showLoading();
        // updateUser takes the callback and then key and value pairs: the user_id stored at
        // registration and the trimmed nickname. Only success is handled here, and it leads to
        // login.
        ApiClient.updateUser(new HttpCallback<InsertInfoResultModel>(this) {
            @Override
            public void onSuccess(InsertInfoResultModel model) {
                login();
            }
        }, "user_id", UserManager.userInfo.getData().getUser_id(), "nick_name", etNickName.getText().toString().trim());
    }

    public final void login() {
        // The limit of 2 splits at the first comma only, so "ann,pa,ss" gives the name "ann" and
        // the password "pa,ss". The extra must hold a comma, because a value without one gives a
        // single element.
        String[] nameAndPw = getIntentData("loginNameAndPw", String.class).split(",", 2);
        ApiClient.login(nameAndPw[0], nameAndPw[1], "1", new HttpCallback<LoginResultModel>(this) {
            @Override
            public void onSuccess(LoginResultModel model) {
                // The login is stored before the IM login, so the backend login is kept even when
                // IM fails.
                UserManager.saveLogin(model.getData());
                ApiClient.loginIm(EditUserInfo1Activity.this, new IMLVBLiveRoomListener.LoginCallback() {
                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        closeLoading();
                        Toast.makeText(EditUserInfo1Activity.this, errorInfo, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess() {
                        closeLoading();
                        LoginActivity.openMain(EditUserInfo1Activity.this);
                    }
                });
            }
        });
    }
}
