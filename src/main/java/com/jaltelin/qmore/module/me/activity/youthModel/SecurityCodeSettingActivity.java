/*
 * Lets a user set a security code. They type it twice, ask for a verification code to be sent to
 * their bound phone, then submit both codes. `initData` caches the current user object, which
 * supplies the phone number and the user id. The get-code and setting clicks both go through
 * `onViewClicked`, which runs a chain of input checks. Get-code starts the countdown timer and
 * asks for the code. Setting posts a JSON body to `updateUser`. `onDestroy` cancels the timer.
 */
package com.jaltelin.qmore.module.me.activity.youthModel;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.ui.youthmodel.listeners.PhoneNumberRedirectListener;
import app.ui.youthmodel.listeners.SecurityCodeSentCallback;
import app.ui.youthmodel.listeners.SecurityCodeSetCallback;
import app.ui.youthmodel.listeners.SecurityCodeCountdownTimer;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.ui.animation.dialog.DialogHelper;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置安全码 Activity
 */

public class SecurityCodeSettingActivity extends BaseTitleActivity {

    @InjectView(R.id.activity_security_code_tv_getCode)
    public TextView                         tvGetCode;
    @InjectView(R.id.activity_security_code_et_security_code)
    public EditText                         etSecurityCode;
    @InjectView(R.id.activity_security_code_et_security_code_again)
    public EditText                         etSecurityCodeAgain;
    @InjectView(R.id.activity_security_code_et_code)
    public EditText                         etCode;
    /**
     * Built with this activity and the arguments 60 * 1000 and 1000. It is started only when a
     * code is actually requested.
     */
    public CountDownTimer countDownTimer = new SecurityCodeCountdownTimer(this, 60 * 1000, 1000);
    /**
     * Set in `initData`. It stays null before that, and both click paths read from it.
     */
    public LoginResultEntity                loginResult;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_security_code_setting;
    }

    @Override
    public void initTitle(CustomerTitle titleManager) {
        CommonUtils.setTitle(this, R.string.Security_code_setting, titleManager);
    }

    @Override
    public void initData() {
        loginResult = UserManager.getInstance();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further timer callbacks from reaching an activity that is being
        // destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }
    
    @OnClick({R.id.activity_security_code_tv_getCode, R.id.activity_security_code_tv_setting})
    public void onViewClicked(View view) {
        // Starts as true. Any failed check sets it to false, so no request is sent.
        boolean isChecked = true;
        switch (view.getId()) {
            // The checks run as an else-if chain: first entry empty, second entry empty, entries
            // differ. Only the first failure shows its toast.
            case R.id.activity_security_code_tv_getCode:
                //[1]校验输入的安全码
                if (CommonUtils.isEmpty(etSecurityCode)) {
                    isChecked = false;
                    CommonUtils.showToast(SecurityCodeSettingActivity.this, R.string.please_enter_security_code, this);
                } else if (CommonUtils.isEmpty(etSecurityCodeAgain)) {
                    isChecked = false;
                    //密码为空
                    CommonUtils.showToast(SecurityCodeSettingActivity.this, R.string.please_enter_security_code_again, this);
                } else if (!CommonUtils.getText(etSecurityCode).equals(etSecurityCodeAgain.getText().toString().trim())) {
                    isChecked = false;
                    //密码不一致
                    CommonUtils.showToast(SecurityCodeSettingActivity.this, R.string.The_two_security_codes_are_inconsistent, this);
                }

                //[2]获取验证码
                if (isChecked) {
                    // An empty or missing phone number opens a dialog with cancel and go-to
                    // choices, handled by PhoneNumberRedirectListener. No code is requested in
                    // that case.
                    String phone = loginResult.getUserInfoEntity().getMobile();
                    //判断手机是否绑定
                    if (TextUtils.isEmpty(phone)) {
                        //提示绑定手机对话框
                        DialogHelper.showDialog(
                                SecurityCodeSettingActivity.this,
                                this.getResources().getString(R.string.You_have_not_bound_your_phone_number),
                                this.getResources().getString(R.string.Please_go_to_bind),
                                this.getResources().getString(R.string.cancel),
                                this.getResources().getString(R.string.Go_to),
                                new PhoneNumberRedirectListener(this)

                        );
                    } else {
                        //开始倒计时并请求获取验证码接口
                        countDownTimer.start();
                        // The countdown starts as the request goes out. The reply is handled by
                        // SecurityCodeSentCallback.
                        ApiClient.sendSecurityCode(phone, null, null, new SecurityCodeSentCallback(this, this));
                    }
                }
                break;

            // Repeats the same three checks, then also requires a non-empty verification code. It
            // does not check whether a code was requested first.
            case R.id.activity_security_code_tv_setting:
                //设置security code
                //1]判断两次安全码是否一致
                if (CommonUtils.isEmpty(etSecurityCode)) {
                    isChecked = false;
                    CommonUtils.showToast(SecurityCodeSettingActivity.this, R.string.please_enter_security_code, this);
                } else if (CommonUtils.isEmpty(etSecurityCodeAgain)) {
                    isChecked = false;
                    //密码为空
                    CommonUtils.showToast(SecurityCodeSettingActivity.this, R.string.please_enter_security_code_again, this);
                } else if (!CommonUtils.getText(etSecurityCode).equals(etSecurityCodeAgain.getText().toString().trim())) {
                    isChecked = false;
                    //密码不一致
                    CommonUtils.showToast(SecurityCodeSettingActivity.this, R.string.The_two_security_codes_are_inconsistent, this);
                } else if (CommonUtils.isEmpty(etCode)) {
                    isChecked = false;
                    CommonUtils.showToast(SecurityCodeSettingActivity.this, R.string.tip_enter_code, this);
                }

                //[2]调用接口设置安全码
                if(isChecked){
                    // The user id comes from the cached user object, and the two text values come
                    // from the inputs.
                    Integer userId = CommonUtils.getUserId(loginResult);
                    String securityPass = CommonUtils.getText(etSecurityCode);
                    String verificationCode = CommonUtils.getText(etCode);
                    SecurityCodeSetCallback callback = new SecurityCodeSetCallback(this, this);
                    JSONObject object = new JSONObject();
                    // `putOpt` skips a pair whose value is null. So a null user id leaves
                    // `user_id` out of the body. Otherwise, for example, id 42 becomes
                    // `"user_id":42`.
                    try {
                        object.putOpt("user_id", userId);
                        object.putOpt("security_pass", securityPass);
                        object.putOpt("verification_code", verificationCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The media type comes from the JSON content-type string through
                    // `CommonUtils.toMediaType`. The body text is the object's `toString()`.
                    RequestBody requestBody = RequestBody.create(CommonUtils.toMediaType(object, CommonUtils.newBuilder("requestBody-json:"),
                            "application/json; charset=utf-8"), object.toString());
                    // SecurityCodeSetCallback receives the reply.
                    JsonUtils.request(ApiClient.getApiService().updateUser(requestBody), callback);
                }
                break;
        }
    }

}
