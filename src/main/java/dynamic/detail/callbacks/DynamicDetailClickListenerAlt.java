/*
 * Forwards a debounced click to the detail activity's onViewClicked exactly as
 * DynamicDetailClickListener does, so behaviour for every view depends on that one activity
 * method.
 */
package dynamic.detail.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity$$ViewInjector;

public class DynamicDetailClickListenerAlt extends DebouncingOnClickListener {
    /**
     * Held for the listener's lifetime so clicks reach this activity instance.
     */
    public final DynamicDetailActivity activity;

    public DynamicDetailClickListenerAlt(DynamicDetailActivity$$ViewInjector viewInjector, DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
