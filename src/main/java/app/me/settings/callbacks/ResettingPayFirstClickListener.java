/*
 * Routes debounced clicks from a bound view of ResettingPayPasswordActivity to its onViewClicked.
 * The first through fourth listeners all call that same method, so it tells views apart by the
 * View argument.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.ResettingPayPasswordActivity;
import com.jaltelin.qmore.module.me.activity.setting.ResettingPayPasswordActivity$$ViewInjector;

public class ResettingPayFirstClickListener extends DebouncingOnClickListener {

    public final ResettingPayPasswordActivity activity;

    public ResettingPayFirstClickListener(ResettingPayPasswordActivity$$ViewInjector injector, ResettingPayPasswordActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
