/*
 * Forwards taps to AddClassActivity.OnViewClick through ButterKnife's DebouncingOnClickListener,
 * which drops any click that arrives before it re-enables clicks after the previous one.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.AddClassActivity;
import com.jaltelin.qmore.module.home.activity.live.AddClassActivity$$ViewInjector;

public class AddClassClickListener extends DebouncingOnClickListener {

    /**
     * Receives every click that passes the debounce. The view is handed on, so OnViewClick must
     * branch on it.
     */
    public final AddClassActivity activity;

    public AddClassClickListener(AddClassActivity$$ViewInjector addClassActivity$$ViewInjector
            , AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnViewClick(view);
    }
}
