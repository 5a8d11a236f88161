/*
 * Shows the password field's delete icon on the reset screen whenever the field has any text, and
 * removes the icon from the layout when the field is empty.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jaltelin.qmore.module.mian.activity.login.ResettingLoginPasswordActivity;

public class ResettingPasswordTextWatcher implements TextWatcher {
    public final ResettingLoginPasswordActivity activity;

    public ResettingPasswordTextWatcher(ResettingLoginPasswordActivity activity) {
      this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The raw length is used, so whitespace alone still counts as text and keeps the icon
        // visible.
        int length = s.toString().length();
        if (length > 0) {
            activity.ivDeletePassword.setVisibility(View.VISIBLE);
        }else {
            activity.ivDeletePassword.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
