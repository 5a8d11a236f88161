/*
 * Clears the login fragment's account number field on a click and hides its clear icon, since
 * nothing is left to delete.
 */
package app.login.listener2;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;

public class ClearAccountClickListener extends SafeClickListener {
    public final LoginFragment fragment;

    public ClearAccountClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        fragment.etNumber.setText("");
        fragment.ivNumberDelete.setVisibility(View.GONE);
    }
}
