/*
 * Makes a CodeLoginFragment's code delete icon follow the watched text, so the icon shows only
 * while there is something to clear. Only onTextChanged does any work.
 */
package app.login.listener2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;

public class NumberTextWatcher implements TextWatcher {
    public final CodeLoginFragment fragment;

    public NumberTextWatcher(CodeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs on every edit. Typing "4" gives length 1, which is greater than 0, so the icon
        // becomes VISIBLE. Clearing the field gives length 0, so it becomes GONE.
        fragment.ivcodeDelete.setVisibility(s.toString().length() > 0 ?
                View.VISIBLE : View.GONE
        );
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
