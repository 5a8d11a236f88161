/*
 * Debounced click handler that forwards each click on its bound view to OnViewClick of the
 * add-class activity, which picks the action by view; the injector argument is not stored.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.AddClassActivity;
import com.jaltelin.qmore.module.home.activity.live.AddClassActivity$$ViewInjector;

public class AddClassClickListener2 extends DebouncingOnClickListener {
    public final AddClassActivity activity;

    public AddClassClickListener2(AddClassActivity$$ViewInjector injector, AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnViewClick(view);
    }
}
