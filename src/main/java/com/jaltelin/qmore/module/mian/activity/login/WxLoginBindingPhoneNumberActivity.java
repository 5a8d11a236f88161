/*
 * Lets a user who signed in through WeChat bind a phone number. The screen requests a verification
 * code for the typed number, then submits the number, the code and the WeChat profile to
 * ApiClient. Clicks on the get-code and finish views go through onViewClicked, which drops rapid
 * repeat clicks and checks that the needed fields are not empty. The injected views and a
 * countdown timer are shared fields. The timer starts when a code is requested and is cancelled in
 * onDestroy.
 */
package com.jaltelin.qmore.module.mian.activity.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.base.lib.util.ClickUtils;
import app.base.util.activity.ActivityHolder;
import app.base.util.user.UserManager;
import app.login.listener.AgreementCallback;
import app.login.listener.CodeCountDownTimer;
import app.login.listener.SendCodeCallback;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.activity.MainActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.pelvelin.base_lib.model.login.WxLoginUserEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/***
 * @desrcibe: 微信登录 绑定手机号码
 */
public class WxLoginBindingPhoneNumberActivity extends BaseTitleActivity {


    /**
     * Static entry point that only delegates to startMainAndClearStack on the given activity.
     */
    public static void openMainActivity(WxLoginBindingPhoneNumberActivity activity) {

        activity.startMainAndClearStack();
    }

    /**
     * Starts MainActivity, then asks ActivityHolder to jump to it.
     */
    public final void startMainAndClearStack() {
        startActivity(MainActivity.class);
        ActivityHolder.ActivityJumper.jumpTo(MainActivity.class);
    }


    /**
     * These fields are public so the injector can assign them directly, and they are null again
     * after its reset.
     */
    @InjectView(R.id.binding_phone_number_textInputEt_code)
    public   TextInputEditText  etCode;
    @InjectView(R.id.binding_phone_number_textInputEt_phone_number)
    public  TextInputEditText  etPhoneNumber;
    @InjectView(R.id.binding_phone_number_tv_getCode)
    public TextView tvGetCode;

    /**
     * Runs 60000 ms in total with a tick every 1000 ms, about 60 ticks. It is given this activity
     * so it can act on the screen.
     */
    public CountDownTimer codeTimer = new CodeCountDownTimer(this,60000,1000);

    @Override
    public void initData() {

    }

    @Override
    public void initTitle(CustomerTitle titleLBR) {
        CommonUtils.setTitle(this, R.string.Mobile_phone_binding,titleLBR);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_binding_phone_number;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops the timer from ticking against a destroyed activity.
        codeTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.binding_phone_number_tv_getCode, R.id.binding_phone_number_tv_finish})
    public void onViewClicked(View view) {
        // A fast repeat click is ignored before any validation or network call.
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        switch (view.getId()) {
            case R.id.binding_phone_number_tv_getCode:
               // Only emptiness is checked here, not the number's format.
               if(TextUtils.isEmpty(etPhoneNumber.getText().toString())){
                   CommonUtils.showTip(this,R.string.tip_enter_phone,this);
                   return;
               }
                // The timer starts before the request is sent, so it keeps running even if sending
                // the code fails.
                codeTimer.start();

                ApiClient.sendCode(etPhoneNumber.getText().toString(),null,null, new SendCodeCallback(this, null));
                break;


            case R.id.binding_phone_number_tv_finish:
                // The phone field is checked first, so when both fields are empty only the phone
                // tip is shown.
                boolean phoneIsOK = false;
                if(TextUtils.isEmpty(etPhoneNumber.getText().toString())){
                    CommonUtils.showTip(this,R.string.tip_enter_phone,this);

                }else if(TextUtils.isEmpty(etCode.getText().toString())){
                    CommonUtils.showTip(this,R.string.tip_enter_code,this);
                }else{
                    phoneIsOK=true;
                }

               if(phoneIsOK){
                   //开始绑定手机号码流程
                   //微信用户信息从UserManager获取
                   WxLoginUserEntity model = UserManager.wxLoginUser;

                   // Integer.valueOf throws NumberFormatException if getSex is not a numeric
                   // string. A null UserManager.wxLoginUser fails at getNickname.
                   ApiClient.bindWxPhone( etPhoneNumber.getText().toString(),
                           etCode.getText().toString(),
                           model.getNickname(),
                           model.getHeadimgurl(),
                           Integer.valueOf(model.getSex()),
                           model.getOpenid(), new AgreementCallback(this, null));
               }
                break;

            // Any other view id does nothing.
            default:
                break;
        }
    }

}
