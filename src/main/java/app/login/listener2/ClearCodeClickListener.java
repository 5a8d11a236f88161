/*
 * Empties the verification-code field of a CodeLoginFragment and hides its delete icon on click,
 * using the onSingleClick hook of SafeClickListener instead of onClick.
 */
package app.login.listener2;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;

public class ClearCodeClickListener extends SafeClickListener {
    public final CodeLoginFragment fragment;

    public ClearCodeClickListener(CodeLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        fragment.etEnterCode.setText("");
        // The icon is hidden here directly because once the field is empty there is nothing left
        // to delete.
        fragment.ivcodeDelete.setVisibility(View.GONE);
    }
}
