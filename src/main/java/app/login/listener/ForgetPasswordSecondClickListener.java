/*
 * Another debounced click handler for the forgot-password screen; like
 * ForgetPasswordFirstClickListener, it routes each accepted click to the activity's onViewClicked.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.activity.login.ForgetPasswordActivity;
import com.jaltelin.qmore.module.mian.activity.login.ForgetPasswordActivity$$ViewInjector;

public class ForgetPasswordSecondClickListener extends DebouncingOnClickListener {
    public final ForgetPasswordActivity activity;
    public ForgetPasswordSecondClickListener(ForgetPasswordActivity$$ViewInjector injector , ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is forwarded unchanged, and the activity uses it to decide what to do.
        activity.onViewClicked(v);
    }
}
