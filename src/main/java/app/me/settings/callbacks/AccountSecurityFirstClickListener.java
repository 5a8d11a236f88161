/*
 * Routes debounced clicks from a bound view of AccountSecurityActivity to its onViewClicked. The
 * first, second and third listeners all call that same method, so it must tell views apart by the
 * View passed in.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.AccountSecurityActivity;
import com.jaltelin.qmore.module.me.activity.setting.AccountSecurityActivity$$ViewInjector;

public class AccountSecurityFirstClickListener extends DebouncingOnClickListener {

    public final AccountSecurityActivity activity;

    public AccountSecurityFirstClickListener(AccountSecurityActivity$$ViewInjector injector, AccountSecurityActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
