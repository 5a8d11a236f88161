/*
 * Forwards a click on a bound view of SettleMechanismActivity to its onViewClicked, after
 * ButterKnife's DebouncingOnClickListener has dropped rapid repeat taps.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.SettleMechanismActivity$$ViewInjector;

public class SettleMechanismClickListener2 extends DebouncingOnClickListener {
    public final SettleMechanismActivity activity;

    /**
     * Only the activity is kept; the injector argument is not stored.
     */
    public SettleMechanismClickListener2(SettleMechanismActivity$$ViewInjector injector, SettleMechanismActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
