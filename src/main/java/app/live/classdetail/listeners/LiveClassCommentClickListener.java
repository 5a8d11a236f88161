/*
 * Forwards each click on a bound view of the live class comment screen to that activity's
 * onViewClicked, relying on the ButterKnife debouncing base to drop rapid repeat taps.
 */
package app.live.classdetail.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassCommentActivity;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassCommentActivity$$ViewInjector;

public class LiveClassCommentClickListener extends DebouncingOnClickListener {
    public final LiveClassCommentActivity activity;

    /**
     * Only the target activity is kept; the injector argument is not stored.
     */
    public LiveClassCommentClickListener(LiveClassCommentActivity$$ViewInjector injector, LiveClassCommentActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
