/*
 * Shows or hides the clear button beside the confirm-password field on the quick-register screen
 * as its content changes, using GONE so the hidden button takes no layout space.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterPwSettingctivity;

//快速注册填写密码页面的确认密码框的监听器
public class QuickRegisterTwicePwTextWatcher implements TextWatcher {
    public final QuickRegisterPwSettingctivity activity;

    public QuickRegisterTwicePwTextWatcher(QuickRegisterPwSettingctivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The trimmed length is used, so "   " counts as empty and hides the button, while " a "
        // shows it.
        int len = s.toString().trim().length();
        if (len > 0){
            activity.ivTwicePWDelete.setVisibility(View.VISIBLE);
        } else {
            activity.ivTwicePWDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
