/*
 * Empties the login fragment's password field on a click and hides the password clear icon, since
 * the field no longer has text.
 */
package app.login.listener2;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;

public class ClearPasswordClickListener extends SafeClickListener {
    public final LoginFragment fragment;

    public ClearPasswordClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        fragment.etEnterPw.setText("");
        fragment.ivPWDelete.setVisibility(View.GONE);
    }
}
