/*
 * Sends clicks on a view bound to OneOnFourAssistantClassArrangeActivity on to its onViewClicked,
 * with the view that was clicked. Because the class extends DebouncingOnClickListener, rapid
 * repeats are filtered out first.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity$$ViewInjector;

public class OneOnFourFirstClickListener extends  DebouncingOnClickListener {

    public final OneOnFourAssistantClassArrangeActivity activity;

    public OneOnFourFirstClickListener(OneOnFourAssistantClassArrangeActivity$$ViewInjector injector, OneOnFourAssistantClassArrangeActivity target) {
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
