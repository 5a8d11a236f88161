/*
 * Passes clicks on a view of AssistantClassArrangeActivity to the activity's onViewClicked with
 * the clicked view. Because it extends DebouncingOnClickListener, quick repeat clicks are
 * swallowed before doClick.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity$$ViewInjector;

public class AssistantFirstClickListener extends DebouncingOnClickListener {

    public final AssistantClassArrangeActivity activity;

    public AssistantFirstClickListener(AssistantClassArrangeActivity$$ViewInjector injector, AssistantClassArrangeActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
