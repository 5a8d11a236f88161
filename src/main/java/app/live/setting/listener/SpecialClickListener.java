package app.live.setting.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;
import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity$$ViewInjector;

/**
 * The course editor's click on its row or button, handed to the screen's onViewClicked.
 */
public class SpecialClickListener extends DebouncingOnClickListener {
  public final UpdateLiveCourseActivity activity;

  public SpecialClickListener(UpdateLiveCourseActivity$$ViewInjector injector,
      UpdateLiveCourseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
