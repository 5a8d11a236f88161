/*
 * A Butter Knife debounced click listener that forwards each accepted click to the settled
 * activity's onViewClick. It passes the clicked view so the activity can tell which control fired.
 */
package app.fennenex.assistant;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantSettledActivity;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantSettledActivity$$ViewInjector;

public class AssistantSettledFirstClickListener extends DebouncingOnClickListener {
    public final AssistantSettledActivity activity;

    /**
     * The injector argument is not stored. Only the activity is kept.
     */
    public AssistantSettledFirstClickListener(AssistantSettledActivity$$ViewInjector injector, AssistantSettledActivity assistantSettledActivity) {
        this.activity = assistantSettledActivity;
    }

    /**
     * The base class calls doClick only for clicks that its debounce lets through, so rapid repeat
     * taps are dropped.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClick(view);
    }
}
