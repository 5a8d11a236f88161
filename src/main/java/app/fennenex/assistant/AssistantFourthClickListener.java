/*
 * Forwards each accepted click to AssistantClassArrangeActivity.onViewClicked with the view that
 * was clicked. DebouncingOnClickListener filters out rapid repeat taps before doClick is reached.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity$$ViewInjector;

public class AssistantFourthClickListener extends DebouncingOnClickListener {

    public final AssistantClassArrangeActivity activity;

    public AssistantFourthClickListener(AssistantClassArrangeActivity$$ViewInjector injector, AssistantClassArrangeActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
