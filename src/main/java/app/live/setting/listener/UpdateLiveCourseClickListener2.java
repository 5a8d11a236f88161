/*
 * Relays a click from the live course editing screen to the activity's onViewClicked, once
 * ButterKnife's DebouncingOnClickListener has accepted it.
 */
package app.live.setting.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity$$ViewInjector;

public class UpdateLiveCourseClickListener2 extends DebouncingOnClickListener {
  public final UpdateLiveCourseActivity activity;

  public UpdateLiveCourseClickListener2(UpdateLiveCourseActivity$$ViewInjector injector,
      UpdateLiveCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No logic lives here; the activity's handler does everything for this view.
    activity.onViewClicked(view);
  }
}
