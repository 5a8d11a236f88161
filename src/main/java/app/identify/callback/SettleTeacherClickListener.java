/*
 * Sends clicks on bound views of the settle teacher form to the activity's single onViewClicked
 * handler, which decides from the view which field or action was tapped.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity$$ViewInjector;

public class SettleTeacherClickListener extends DebouncingOnClickListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettleTeacherClickListener(SettlePrivateAssistantTeacherActivity$$ViewInjector injector,
      SettlePrivateAssistantTeacherActivity activity) {
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener drops taps that arrive before its main-thread re-enable has run, so
   * a fast double tap calls onViewClicked once.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
