/*
 * Screen where a user creates an account from a phone number or email, a verification code and a
 * password typed twice. The injected views are wired in initData with clear buttons and text
 * watchers, and onViewClicked handles the two buttons. The get-code button starts a shared
 * countdown timer and requests an SMS or mail code. The create button validates the fields in
 * order, then posts them as JSON to the register call. The timer outlives a single click and is
 * cancelled in onDestroy.
 */
package com.jaltelin.qmore.module.me.activity.simpleVersion;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;

import app.ui.account.callback.ClearNumberClickListener;
import app.ui.account.callback.ClearPasswordClickListener;
import app.ui.account.callback.ClearTwicePasswordClickListener;
import app.ui.account.callback.GetCodeCountDownTimer;
import app.ui.account.callback.LoginSuccessCallback;
import app.ui.account.callback.MailCodeSentCallback;
import app.ui.account.callback.NumberTextWatcher;
import app.ui.account.callback.PasswordTextWatcher;
import app.ui.account.callback.TwicePasswordWatcher;
import app.ui.account.callback.VerifyCodeSentCallback;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建新账号Activity
 */
public class CreateAccountActivity extends BaseTitleActivity {


    //-----------------------------View-------------------------------

    @InjectView(R.id.code_login_et_number)
    public EditText etNumber;
    @InjectView(R.id.create_account_iv_number_delete)
    public ImageView ivNumberDelete;
    @InjectView(R.id.create_account_et_code)
    public EditText etCode;
    @InjectView(R.id.create_account_tv_code_get)
    public TextView tvGetCode;

    @InjectView(R.id.create_account_et_pw)
    public EditText etPw;
    @InjectView(R.id.create_account_iv_pw_delete)
    public ImageView ivPwDelete;
    @InjectView(R.id.create_account_et_twice_pw)
    public EditText etTwicePw;
    @InjectView(R.id.create_account_iv_twice_pw_delete)
    public ImageView ivTwicePwDelete;

    //-----------------------------Event-------------------------------
    //倒计时获取验证码
    public CountDownTimer codeCountDownTimer=new GetCodeCountDownTimer(this,60000L,1000L);

    @Override
    protected void onDestroy() {
        // The timer was built with this activity, a 60000 ms length and a 1000 ms tick, so it can
        // still be running for up to a minute; cancelling it before the activity is torn down
        // stops any further ticks on a dead screen.
        codeCountDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Both buttons share this handler and are told apart by view id; other ids fall through the
     * switch without action.
     */
    @OnClick({R.id.create_account_tv_code_get, R.id.create_account_tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.create_account_tv_code_get:
                //如果编辑框为空
                if (CommonUtils.isEmpty(etNumber)) {
                    //显示提示
                    CommonUtils.showToast(this, R.string.tip_enter_phone_or_email,this);
                } else {
                    //开始获取验证码按钮的倒计时
                    codeCountDownTimer.start();
                    //如果是手机号码
                    if (JsonUtils.isPhoneNumber(etNumber.getText().toString())) {
                        // Input that JsonUtils.isPhoneNumber accepts gets an SMS code, and
                        // anything else is sent a mail code, both with the "binding" type. The
                        // countdown has already started at this point, whatever the request's
                        // outcome.
                        ApiClient.sendVerifyCode(etNumber.getText().toString(), "binding", null, new VerifyCodeSentCallback(CreateAccountActivity.this, null));
                    } else {
                        ApiClient.sendMailCode(etNumber.getText().toString(), "binding", new MailCodeSentCallback(CreateAccountActivity.this, null));
                    }
                }
                // Ends the get-code case so that it does not run into the create checks below.
                break;
            //立即创建
            case R.id.create_account_tv_create:
                // The checks form one else-if chain, so only the first failing one shows a
                // message: with both the code and the password empty, only tip_enter_code appears.
                boolean isCanCreate = true;
                if (CommonUtils.isEmpty(etNumber)) {
                    CommonUtils.showMessage(this, R.string.tip_enter_phone_or_email,this);
                    isCanCreate = false;
                } else if (CommonUtils.isEmpty(etCode)) {
                    CommonUtils.showMessage(this, R.string.tip_enter_code,this);

                    isCanCreate = false;
                } else if (CommonUtils.isEmpty(etPw)) {
                    CommonUtils.showMessage(this, R.string.Please_input_password,this);
                    isCanCreate = false;
                } else if (CommonUtils.isEmpty(etTwicePw)) {
                    CommonUtils.showMessage(this, R.string.please_swice_enter_pw,this);
                    isCanCreate = false;
                } else if (!CommonUtils.getText(etPw).equals(etTwicePw.getText().toString().trim())) {
                    CommonUtils.showMessage(this, R.string.two_pw_are_inconsistent,this);
                    isCanCreate = false;
                }

                if (isCanCreate) {
                    // These values are read raw with getText().toString(), so the password sent is
                    // the untrimmed text of etPw, not the form compared above.
                    final String number = etNumber.getText().toString();
                    String code = etCode.getText().toString();
                    final String pw = etPw.getText().toString();
                    // A new id is generated on every create click that passes validation, so two
                    // attempts send two different user_id values.
                    final String userId = CommonUtils.generateUserId();//生成用户ID

                    LoginSuccessCallback callback = new LoginSuccessCallback(CreateAccountActivity.this, null);
                    // The body carries exactly four keys, login_name, verification_code,
                    // login_pass and user_id, and the server's reply goes to LoginSuccessCallback.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.putOpt("login_name", number);
                        jsonObject.putOpt("verification_code",code);
                        jsonObject.putOpt("login_pass", pw);
                        jsonObject.putOpt("user_id",userId);
                    } catch (JSONException e) {
                        // A JSONException is only printed, and the request still goes out with
                        // whatever keys were added before the failure.
                        e.printStackTrace();
                    }
                    //创建json请求体
                    RequestBody requestBody = RequestBody.create(CommonUtils.toMediaType(jsonObject, CommonUtils.logPrefix("requestBody-json:"), "application/json; charset=utf-8"), jsonObject.toString());

                    //请求服务器
                    JsonUtils.enqueue(ApiClient.getService().register(requestBody), callback);
                }
        }
    }



    //-----------------------------Override-------------------------------
    @Override
    public void initData() {
        //为清空按钮设置点击监听器
        ivNumberDelete.setOnClickListener(new ClearNumberClickListener(this));
        //为号码编辑框添加文本改变监听器
        etNumber.addTextChangedListener(new NumberTextWatcher(this));
        //为清空密码按钮设置点击监听器
        ivPwDelete.setOnClickListener(new ClearPasswordClickListener(this));
        //为密码编辑框添加文本改变监听器
        etPw.addTextChangedListener(new PasswordTextWatcher(this));
        //为清空第二次密码按钮设置点击监听器
        ivTwicePwDelete.setOnClickListener(new ClearTwicePasswordClickListener(this));
        //为第二次密码编辑框添加文本改变监听器
        etTwicePw.addTextChangedListener(new TwicePasswordWatcher(this));
    }

    /**
     * The title text comes from the Switch_free_account string resource.
     */
    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Switch_free_account, customerTitle);
    }

    /**
     * This layout must contain every id that the view injector looks up, or injection throws.
     */
    @Override
    public int getChildLayoutId() {
        return R.layout.activity_create_account;
    }


}
