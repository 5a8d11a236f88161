/*
 * Routes every click on a bound view of the player screen to PlayerActivity.onViewClicked, with
 * ButterKnife's debouncing base filtering quick repeat taps.
 */
package app.live.classdetail.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity;
import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity$$ViewInjector;

public class PlayerClickListener extends DebouncingOnClickListener {
    public final PlayerActivity activity;

    public PlayerClickListener(PlayerActivity$$ViewInjector injector, PlayerActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
