/*
 * Keeps ResettingPayPasswordActivity's ivDeletePassword in step with the password field. The icon
 * shows while the field has text and is removed from layout when the field is empty. Only
 * onTextChanged does any work.
 */
package app.me.settings.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.setting.ResettingPayPasswordActivity;

public class ResettingPayPasswordWatcher implements TextWatcher {

    public final ResettingPayPasswordActivity activity;

    public ResettingPayPasswordWatcher(ResettingPayPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing a first character gives length 1 and VISIBLE; deleting it gives length 0 and
        // GONE, so the icon takes no space.
        activity.ivDeletePassword.setVisibility(s.toString().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
