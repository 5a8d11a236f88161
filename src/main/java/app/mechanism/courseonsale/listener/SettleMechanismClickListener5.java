/*
 * Forwards a debounced click on a view of the settle mechanism screen to the activity's
 * onViewClicked, which chooses the action by the view. Taps that come before clicks are re-enabled
 * are dropped.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity$$ViewInjector;

public class SettleMechanismClickListener5 extends DebouncingOnClickListener {
    public final SettleMechanismActivity activity;

    public SettleMechanismClickListener5(SettleMechanismActivity$$ViewInjector injector, SettleMechanismActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
