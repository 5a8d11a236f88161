/*
 * Forwards clicks on a view of OneOnFourAssistantClassArrangeActivity to the activity's
 * onViewClicked, passing the clicked view through. DebouncingOnClickListener, the parent class,
 * drops rapid repeat clicks before doClick is called.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity$$ViewInjector;

public class OneOnFourEighthClickListener extends  DebouncingOnClickListener {

    public final OneOnFourAssistantClassArrangeActivity activity;

    public OneOnFourEighthClickListener(OneOnFourAssistantClassArrangeActivity$$ViewInjector injector, OneOnFourAssistantClassArrangeActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
