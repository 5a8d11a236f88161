/*
 * Keeps the code-login phone field's clear icon in step with its content: shown while it has at
 * least one character, hidden once it is empty.
 */
package app.login.listener2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;

public class CodePhoneTextWatcher implements TextWatcher {
    public final CodeLoginFragment fragment;

    public CodePhoneTextWatcher(CodeLoginFragment fragment) {this.fragment = fragment;}

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String number = s.toString();
        // Runs on every change, including setText(""), so deleting the last digit gives length 0
        // and hides the icon.
        fragment.ivNumberDelete.setVisibility(number.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
