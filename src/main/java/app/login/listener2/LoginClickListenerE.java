/*
 * Passes a click to LoginFragment.onViewClicked with the clicked view, so that one fragment method
 * can branch on which control fired. ButterKnife's DebouncingOnClickListener calls doClick and
 * ignores repeat clicks that arrive too quickly.
 */
package app.login.listener2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment;
import com.jaltelin.qmore.module.mian.fragment.login.LoginFragment$$ViewInjector;

public class LoginClickListenerE extends DebouncingOnClickListener {
    public final LoginFragment fragment;

    public LoginClickListenerE(LoginFragment$$ViewInjector viewBinding, LoginFragment target) {
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
