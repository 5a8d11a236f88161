/*
 * Forwards each click from AbountWeActivity's bound views to its onViewClicked method. The
 * ButterKnife DebouncingOnClickListener base class drops a click that arrives before the main
 * thread has handled the previous one.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.AbountWeActivity;
import com.jaltelin.qmore.module.me.activity.setting.AbountWeActivity$$ViewInjector;

public class AbountWeClickListener extends DebouncingOnClickListener {

    public final AbountWeActivity activity;

    public AbountWeClickListener(AbountWeActivity$$ViewInjector injector, AbountWeActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
