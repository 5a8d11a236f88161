/*
 * Hands a click on a view of OneOnFourAssistantClassArrangeActivity to the activity's
 * onViewClicked along with that view. DebouncingOnClickListener ignores repeat clicks that arrive
 * too quickly, so doClick sees only the first.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity$$ViewInjector;

public class OneOnFourFourthClickListener extends  DebouncingOnClickListener {

    public final OneOnFourAssistantClassArrangeActivity activity;

    public OneOnFourFourthClickListener(OneOnFourAssistantClassArrangeActivity$$ViewInjector injector, OneOnFourAssistantClassArrangeActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
