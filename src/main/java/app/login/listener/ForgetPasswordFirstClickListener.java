/*
 * Debounced click handler for the forgot-password screen; after the ButterKnife base class filters
 * rapid repeat taps, each accepted click is forwarded to the activity's onViewClicked.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.activity.login.ForgetPasswordActivity;
import com.jaltelin.qmore.module.mian.activity.login.ForgetPasswordActivity$$ViewInjector;

public class ForgetPasswordFirstClickListener extends DebouncingOnClickListener {
    public final ForgetPasswordActivity activity;
    public ForgetPasswordFirstClickListener(ForgetPasswordActivity$$ViewInjector injector, ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // ForgetPasswordSecondClickListener calls this same method, so only the view argument
        // tells the two sources apart.
        activity.onViewClicked(v);
    }
}
