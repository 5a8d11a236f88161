/*
 * Debounced click handler for the register screen; each accepted click goes to the activity's
 * OnViewClicked along with the tapped view.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.activity.login.RegisterActivity;
import com.jaltelin.qmore.module.mian.activity.login.RegisterActivity$$ViewInjector;

public class RegisterClickListener extends DebouncingOnClickListener {
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity$$ViewInjector injector, RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Fast repeated taps are filtered by the ButterKnife base class before they reach this
        // call.
        activity.OnViewClicked(v);
    }
}
