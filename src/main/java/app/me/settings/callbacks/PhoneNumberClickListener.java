/*
 * Debouncing ButterKnife click listener for the phone number screen. Each accepted click is
 * forwarded, with its view, to PhoneNumberActivity.onViewClicked.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.PhoneNumberActivity;
import com.jaltelin.qmore.module.me.activity.setting.PhoneNumberActivity$$ViewInjector;

public class PhoneNumberClickListener extends DebouncingOnClickListener {
    public final PhoneNumberActivity activity;

    public PhoneNumberClickListener(PhoneNumberActivity$$ViewInjector injector, PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwarding keeps all per-view logic inside the activity's single handler.
        this.activity.onViewClicked(view);
    }
}
