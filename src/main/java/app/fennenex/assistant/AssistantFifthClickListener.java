/*
 * Routes a click on a view bound to AssistantClassArrangeActivity to its onViewClicked, passing
 * the clicked view unchanged. ButterKnife's DebouncingOnClickListener drops rapid repeat clicks
 * before doClick runs.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity$$ViewInjector;

public class AssistantFifthClickListener extends DebouncingOnClickListener {

    public final AssistantClassArrangeActivity activity;

    public AssistantFifthClickListener(AssistantClassArrangeActivity$$ViewInjector injector, AssistantClassArrangeActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
