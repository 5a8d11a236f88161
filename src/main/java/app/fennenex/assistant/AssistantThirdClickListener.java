/*
 * Delivers clicks on a view of AssistantClassArrangeActivity to the activity's onViewClicked with
 * the clicked view. DebouncingOnClickListener, its parent, ignores rapid repeat clicks before
 * doClick runs.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity$$ViewInjector;

public class AssistantThirdClickListener extends DebouncingOnClickListener {

    public final AssistantClassArrangeActivity activity;

    public AssistantThirdClickListener(AssistantClassArrangeActivity$$ViewInjector injector, AssistantClassArrangeActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
