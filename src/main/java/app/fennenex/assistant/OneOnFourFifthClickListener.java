/*
 * Relays a click from a view of OneOnFourAssistantClassArrangeActivity to that activity's
 * onViewClicked with the same view. The DebouncingOnClickListener parent discards quick repeat
 * clicks, so only the first reaches doClick.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity$$ViewInjector;

public class OneOnFourFifthClickListener extends  DebouncingOnClickListener {

    public final OneOnFourAssistantClassArrangeActivity activity;

    public OneOnFourFifthClickListener(OneOnFourAssistantClassArrangeActivity$$ViewInjector injector, OneOnFourAssistantClassArrangeActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
