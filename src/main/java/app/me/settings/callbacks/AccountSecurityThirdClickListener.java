/*
 * Routes debounced clicks from a third bound view of AccountSecurityActivity to onViewClicked. The
 * click target arrives as the View argument, and the activity handles it from there.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.AccountSecurityActivity;
import com.jaltelin.qmore.module.me.activity.setting.AccountSecurityActivity$$ViewInjector;

public class AccountSecurityThirdClickListener extends DebouncingOnClickListener {

    public final AccountSecurityActivity activity;

    public AccountSecurityThirdClickListener(AccountSecurityActivity$$ViewInjector injector, AccountSecurityActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
