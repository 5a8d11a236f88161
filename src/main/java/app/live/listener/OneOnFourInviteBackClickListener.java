/*
 * Debounced click handler that forwards the clicked view to onViewClicked of the one-on-four
 * invite activity, which branches on the view; the view injector argument is not stored.
 */
package app.live.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.OneOnFourVideoClassInvateActivity;
import com.jaltelin.qmore.module.home.activity.live.OneOnFourVideoClassInvateActivity$$ViewInjector;

public class OneOnFourInviteBackClickListener extends DebouncingOnClickListener {
    public final OneOnFourVideoClassInvateActivity activity;

    public OneOnFourInviteBackClickListener(OneOnFourVideoClassInvateActivity$$ViewInjector injector, OneOnFourVideoClassInvateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
