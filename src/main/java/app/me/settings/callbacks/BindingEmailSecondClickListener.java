/*
 * Routes debounced clicks from another bound view of BindingEmailActivity to the shared
 * onViewClicked method. Rapid repeat taps are dropped by the ButterKnife base class.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.BindingEmailActivity;
import com.jaltelin.qmore.module.me.activity.setting.BindingEmailActivity$$ViewInjector;

public class BindingEmailSecondClickListener extends DebouncingOnClickListener {

    public final BindingEmailActivity activity;

    public BindingEmailSecondClickListener(BindingEmailActivity$$ViewInjector injector, BindingEmailActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
