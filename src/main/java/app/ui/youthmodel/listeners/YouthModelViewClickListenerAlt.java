/*
 * Forwards clicks to YouthModelActivity.onViewClicked with the tapped view, like
 * YouthModelViewClickListener; Butter Knife's debouncing drops repeat clicks until its reset runs
 * on the main thread.
 */
package app.ui.youthmodel.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.youthModel.YouthModelActivity;
import com.jaltelin.qmore.module.me.activity.youthModel.YouthModelActivity$$ViewInjector;

public class YouthModelViewClickListenerAlt extends DebouncingOnClickListener {
  public final YouthModelActivity activity;

  public YouthModelViewClickListenerAlt(
      YouthModelActivity$$ViewInjector injector,
      YouthModelActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
