/*
 * Lets a user who has forgotten the pay password prove they own a bound phone number or mail
 * address with a one-time code. initData asks the server for the current user, and
 * onUserInfoLoaded stores the answer and calls showTarget, which uses byMail and target() to show
 * the chosen address or "not bound". Until that answer arrives userInfo is null, so target() is
 * null and both sending and checking stop at the bind-first toast. A get-code click starts the 60
 * s countdown and requests a code on the chosen channel; next sends the typed code to a check that
 * differs by channel.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.base.util.ConfirmActionListener;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.me.settings.callbacks.MailCodeSentCallback;
import app.me.settings.callbacks.PasswordCodeCountDownTimer;
import app.me.settings.callbacks.PasswordCodeSentCallback;
import app.me.settings.callbacks.ResetPayPasswordCallback;
import app.me.settings.callbacks.ResetPayPasswordCallback2;
import app.me.settings.callbacks.UserInfoLoadCallback;
import app.net.ApiClient;
import app.ui.animation.dialog.DialogHelper;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * A forgotten pay password: a code goes to the bound phone number or mail address (the user picks
 * which); once it checks out, the new pay password is set on ResettingPayPasswordActivity (extra
 * "KEY_DATA" = code).
 */
public class PasswordBackActivity extends BaseTitleActivity {

    @InjectView(R.id.password_back_tv_phone)
    public TextView tvPhone;
    @InjectView(R.id.password_back_tv_mail)
    public TextView tvMail;
    @InjectView(R.id.password_back_tv_target)
    public TextView tvTarget;
    @InjectView(R.id.password_back_et_code)
    public EditText etCode;
    @InjectView(R.id.password_back_tv_getCode)
    public TextView tvGetCode;

    /**
     * Null until the user-info request answers, and replaced on each reload.
     */
    public UserInfoEntity userInfo;
    /** The code goes by mail rather than by SMS. */
    public boolean byMail;
    /** 60 s before another code can be asked for, ticking every second. */
    public CountDownTimer countDownTimer = new PasswordCodeCountDownTimer(this, 60000, 1000);

    /**
     * Takes a loaded user; it must be stored before showTarget runs, since showTarget reads it
     * through target().
     */
    public static void onUserInfoLoaded(PasswordBackActivity activity, UserInfoEntity userInfo) {
        activity.userInfo = userInfo;
        activity.showTarget();
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_password_back;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.retrieve_pay_password));
    }

    @Override
    public void initData() {
        LoginResultEntity login = UserManager.getLoginResult();
        ApiClient.getUserInfo(login.getUserToken(), login.getUserInfoEntity().getUser_id(),
                new UserInfoLoadCallback(this, this));
    }

    /** Back from binding a number or address: the user is read again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Only userInfo is fetched again; byMail is kept, so the tab the user had chosen stays
        // selected when a newly bound target appears.
        initData();
    }

    /** The number or address the code goes to, or that none is bound. */
    public final void showTarget() {
        // Exactly one tab is selected at a time, mirroring byMail.
        tvPhone.setSelected(!byMail);
        tvMail.setSelected(byMail);
        String target = target();
        // Null and empty both show not_bound, so a user not yet loaded and a blank address look
        // the same.
        tvTarget.setText(TextUtils.isEmpty(target) ? getString(R.string.not_bound) : target);
    }

    public final String target() {
        // Returns null when no user is loaded, otherwise the mail address if byMail is set or the
        // mobile number if not; the value may still be empty.
        return userInfo == null ? null : byMail ? userInfo.getMail() : userInfo.getMobile();
    }

    @OnClick({R.id.password_back_tv_phone, R.id.password_back_tv_mail, R.id.password_back_tv_getCode,
            R.id.password_back_iv_code_delete, R.id.password_back_tv_next, R.id.password_back_tv_bind_phone,
            R.id.password_back_tv_bind_mail, R.id.password_back_tv_service})
    public void onViewClicked(View view) {
        // Read once before the switch; the tab cases ignore it because they change byMail.
        String target = target();
        switch (view.getId()) {
            case R.id.password_back_tv_phone:
            case R.id.password_back_tv_mail:
                // The phone tab sets byMail back to false, so the two tabs act as a pair.
                byMail = view.getId() == R.id.password_back_tv_mail;
                showTarget();
                break;
            case R.id.password_back_tv_getCode:
                if (TextUtils.isEmpty(target)) {
                    CommonUtils.showToast(this, byMail ? R.string.tip_bind_mail_first : R.string.tip_bind_phone_first, this);
                } else {
                    // The countdown starts before the request is sent, so the wait begins at the
                    // click whatever the reply.
                    countDownTimer.start();
                    if (byMail) {
                        // Both channels pass the same "pay" value; the SMS request also takes a
                        // null third argument.
                        ApiClient.sendEmailCode(target, "pay", new MailCodeSentCallback(this, this));
                    } else {
                        ApiClient.sendCode(target, "pay", null, new PasswordCodeSentCallback(this, this));
                    }
                }
                break;
            case R.id.password_back_iv_code_delete:
                etCode.setText("");
                break;
            case R.id.password_back_tv_next:
                // Trimmed, so " 1234 " is sent as "1234" and a code of only spaces counts as
                // empty.
                String code = etCode.getText().toString().trim();
                // The target is checked before the code, so on an unbound channel the bind-first
                // toast shows even when a code is typed.
                if (TextUtils.isEmpty(target)) {
                    CommonUtils.showToast(this, byMail ? R.string.tip_bind_mail_first : R.string.tip_bind_phone_first, this);
                } else if (TextUtils.isEmpty(code)) {
                    CommonUtils.showToast(this, R.string.tip_enter_code, this);
                } else if (byMail) {
                    // By mail the code goes through bindEmail with the login token, the code and
                    // the address; by SMS validateSmsCode takes the code and number; each result
                    // goes to its own callback.
                    ApiClient.bindEmail(UserManager.getLoginResult().getUserToken(), code, target,
                            new ResetPayPasswordCallback2(this, this));
                } else {
                    ApiClient.validateSmsCode(code, target, new ResetPayPasswordCallback(this, this));
                }
                break;
            case R.id.password_back_tv_bind_phone:
                startActivity(BindingPhoneNumberActivity.class);
                break;
            case R.id.password_back_tv_bind_mail:
                startActivity(BindingEmailActivity.class);
                break;
            case R.id.password_back_tv_service:
                // OK dials the SERVICE_PHONE defined on SettingActivity; cancel only closes the
                // dialog.
                DialogHelper.showCallDialog(this, SettingActivity.SERVICE_PHONE, new ConfirmActionListener() {
                    @Override
                    public void okClicked() {
                        JsonUtils.callPhone(PasswordBackActivity.this, SettingActivity.SERVICE_PHONE);
                    }

                    @Override
                    public void cancelClicked() {
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The timer was built with this activity, so it is cancelled before teardown to stop
        // further ticks from reaching it.
        countDownTimer.cancel();
        super.onDestroy();
    }
}
