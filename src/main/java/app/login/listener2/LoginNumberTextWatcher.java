/*
 * Makes a LoginFragment's number delete icon follow the watched text, so the icon shows only while
 * there is something to clear. Only onTextChanged does any work.
 */
package app.login.listener2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;

public class LoginNumberTextWatcher implements TextWatcher {
    public final LoginFragment fragment;

    public LoginNumberTextWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every edit. Typing the first character gives length 1 and shows the icon.
        // Deleting the last character gives length 0 and hides it.
        fragment.ivNumberDelete.setVisibility(s.toString().length() > 0 ?
                View.VISIBLE : View.GONE
        );
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
