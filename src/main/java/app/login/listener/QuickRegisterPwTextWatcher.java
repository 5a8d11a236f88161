/*
 * Toggles the clear button of the password field on the quick-register screen: the button is
 * visible whenever the field holds any text and gone when the field is empty.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterPwSettingctivity;

//快速注册填写密码页的密码输入框的监听器
public class QuickRegisterPwTextWatcher implements TextWatcher {
    public final QuickRegisterPwSettingctivity activity;

    public QuickRegisterPwTextWatcher(QuickRegisterPwSettingctivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is not trimmed, so a field of spaces still shows the button, unlike the
        // confirm-password watcher, which trims.
        int length = s.toString().length();
        if (length > 0) {
            activity.ivPWDelete.setVisibility(View.VISIBLE);
        }else {
            activity.ivPWDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
