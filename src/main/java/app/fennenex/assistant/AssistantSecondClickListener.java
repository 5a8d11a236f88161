/*
 * Sends a click from a view of AssistantClassArrangeActivity on to the activity's onViewClicked
 * with the same view. Rapid repeat clicks are dropped by the DebouncingOnClickListener parent
 * first.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity$$ViewInjector;

public class AssistantSecondClickListener extends DebouncingOnClickListener {

    public final AssistantClassArrangeActivity activity;

    public AssistantSecondClickListener(AssistantClassArrangeActivity$$ViewInjector injector, AssistantClassArrangeActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
