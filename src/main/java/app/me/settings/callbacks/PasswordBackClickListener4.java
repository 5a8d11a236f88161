/*
 * Debouncing ButterKnife click listener on the password recovery screen. doClick hands the clicked
 * view to PasswordBackActivity.onViewClicked.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.PasswordBackActivity;
import com.jaltelin.qmore.module.me.activity.setting.PasswordBackActivity$$ViewInjector;

public class PasswordBackClickListener4 extends DebouncingOnClickListener {
    public final PasswordBackActivity activity;

    public PasswordBackClickListener4(PasswordBackActivity$$ViewInjector injector, PasswordBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwarding keeps every password recovery click routed through one activity method.
        this.activity.onViewClicked(view);
    }
}
