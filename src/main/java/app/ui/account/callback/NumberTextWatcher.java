/*
 * Keeps the number field's clear icon in step with its content: the icon shows while the field
 * holds any text and is hidden when the field is empty.
 */
package app.ui.account.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.simpleVersion.CreateAccountActivity;

public class NumberTextWatcher implements TextWatcher {
    public final CreateAccountActivity activity;

    public NumberTextWatcher(CreateAccountActivity createAccountActivity) {
        this.activity = createAccountActivity;
    }

    /**
     * Nothing to do after the change, because onTextChanged already receives the whole new text.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * charSequence is the entire field text after the edit, so typing "a" into an empty field
     * shows the icon.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The icon hides again when the field is emptied, including by its clear button.
        this.activity.ivNumberDelete.setVisibility(TextUtils.isEmpty(charSequence.toString()) ? View.GONE : View.VISIBLE);
    }
}
