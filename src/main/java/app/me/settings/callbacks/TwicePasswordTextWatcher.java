/*
 * Shows the clear icon next to the repeated-password field while it holds text and hides it when
 * the field is empty. Only onTextChanged does any work.
 */
package app.me.settings.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.setting.SetPasswordActivity;

public class TwicePasswordTextWatcher implements TextWatcher {

    public final SetPasswordActivity activity;

    public TwicePasswordTextWatcher(SetPasswordActivity setPasswordActivity) {

        activity = setPasswordActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length()>0) {
            activity.ivDeleteTwicePassword.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so the hidden icon takes up no layout space.
            activity.ivDeleteTwicePassword.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
