/*
 * Keeps the login fragment's password clear icon in step with the field: shown while it holds at
 * least one character, hidden once it is empty.
 */
package app.login.listener2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;

public class PasswordTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public PasswordTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String number = s.toString();
        // Runs on every change, including setText(""), so deleting the last character gives length
        // 0 and hides the icon.
        fragment.ivPWDelete.setVisibility(number.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
