/*
 * Forwards clicks to SecurityCodeSettingActivity.onViewClicked with the tapped view, like
 * SecurityCodeViewClickListener; Butter Knife's debouncing drops repeat clicks until its reset
 * runs on the main thread.
 */
package app.ui.youthmodel.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.youthModel.SecurityCodeSettingActivity;
import com.jaltelin.qmore.module.me.activity.youthModel.SecurityCodeSettingActivity$$ViewInjector;

public class SecurityCodeViewClickListenerAlt extends DebouncingOnClickListener {
  public final SecurityCodeSettingActivity activity;

  public SecurityCodeViewClickListenerAlt(
      SecurityCodeSettingActivity$$ViewInjector injector,
      SecurityCodeSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
