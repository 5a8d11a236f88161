/*
 * Third debounced click handler of the password-reset screen; it forwards each click that passes
 * ButterKnife's repeat-tap filter to the activity's onViewClicked.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.mian.activity.login.ResettingLoginPasswordActivity;
import com.jaltelin.qmore.module.mian.activity.login.ResettingLoginPasswordActivity$$ViewInjector;

public class ResettingPasswordThirdClickListener extends DebouncingOnClickListener {
    public final ResettingLoginPasswordActivity activity;
    public ResettingPasswordThirdClickListener(ResettingLoginPasswordActivity$$ViewInjector injector , ResettingLoginPasswordActivity activity) {
        this.activity = activity;
    }
    @Override
    public void doClick(View v) {
        // The same onViewClicked receives clicks from all four reset-screen listeners, told apart
        // only by the view.
        activity.onViewClicked(v);
    }

}
