/*
 * Empties the phone-number field of a CodeLoginFragment and hides its delete icon on click, using
 * the onSingleClick hook of SafeClickListener instead of onClick.
 */
package app.login.listener2;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;

public class ClearNumberClickListener extends SafeClickListener {
    public final CodeLoginFragment fragment;

    public ClearNumberClickListener(CodeLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        fragment.etNumber.setText("");
        // The icon is hidden here directly because once the field is empty there is nothing left
        // to delete.
        fragment.ivNumberDelete.setVisibility(View.GONE);
    }
}
