/*
 * Routes debounced clicks from a bound view of BindingPhoneNumberActivity to its onViewClicked.
 * The second listener calls the same method, so the View argument identifies the source.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.BindingPhoneNumberActivity;
import com.jaltelin.qmore.module.me.activity.setting.BindingPhoneNumberActivity$$ViewInjector;

public class BindingPhoneFirstClickListener extends DebouncingOnClickListener {

    public final BindingPhoneNumberActivity activity;

    public BindingPhoneFirstClickListener(BindingPhoneNumberActivity$$ViewInjector injector, BindingPhoneNumberActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
