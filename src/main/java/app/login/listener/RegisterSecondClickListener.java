/*
 * Second debounced click handler on the register screen; it sends each accepted tap to the same
 * OnViewClicked method that RegisterClickListener uses.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.activity.login.RegisterActivity;
import com.jaltelin.qmore.module.mian.activity.login.RegisterActivity$$ViewInjector;

public class RegisterSecondClickListener extends DebouncingOnClickListener {
    public final RegisterActivity activity;

    public RegisterSecondClickListener(RegisterActivity$$ViewInjector injector, RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view tells the activity which control was tapped.
        activity.OnViewClicked(v);
    }
}
