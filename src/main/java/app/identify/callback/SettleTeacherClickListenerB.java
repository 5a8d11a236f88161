/*
 * Sends clicks on bound views of the settle teacher form to the activity's onViewClicked, which
 * tells the views apart by the argument.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity$$ViewInjector;

public class SettleTeacherClickListenerB extends DebouncingOnClickListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettleTeacherClickListenerB(SettlePrivateAssistantTeacherActivity$$ViewInjector injector,
      SettlePrivateAssistantTeacherActivity activity) {
    this.activity = activity;
  }

  /**
   * Because the base class debounces, only the first of a rapid burst of taps reaches doClick and
   * then onViewClicked.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
