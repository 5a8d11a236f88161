/*
 * Forwards a debounced click on the live class editing screen to the activity's shared
 * onViewClicked handler. ButterKnife's base class skips rapid repeat taps.
 */
package app.live.setting.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveClassActivity;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveClassActivity$$ViewInjector;

public class UpdateLiveClassClickListener1 extends DebouncingOnClickListener {
  public final UpdateLiveClassActivity activity;

  public UpdateLiveClassClickListener1(UpdateLiveClassActivity$$ViewInjector injector,
      UpdateLiveClassActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed through so the single handler can tell which control fired.
    activity.onViewClicked(view);
  }
}
