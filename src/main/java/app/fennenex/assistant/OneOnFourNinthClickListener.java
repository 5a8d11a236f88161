/*
 * Passes each accepted click on a view of OneOnFourAssistantClassArrangeActivity to the activity's
 * onViewClicked with the clicked view. Its DebouncingOnClickListener parent drops rapid repeat
 * clicks before doClick runs.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity$$ViewInjector;

public class OneOnFourNinthClickListener extends  DebouncingOnClickListener {

    public final OneOnFourAssistantClassArrangeActivity activity;

    public OneOnFourNinthClickListener(OneOnFourAssistantClassArrangeActivity$$ViewInjector injector, OneOnFourAssistantClassArrangeActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
