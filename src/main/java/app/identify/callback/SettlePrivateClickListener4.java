/*
 * Passes taps on a fourth settling-screen view to
 * SettlePrivateAssistantTeacherActivity.onViewClicked, which branches on that view.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity$$ViewInjector;

public class SettlePrivateClickListener4 extends DebouncingOnClickListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettlePrivateClickListener4(SettlePrivateAssistantTeacherActivity$$ViewInjector injector, SettlePrivateAssistantTeacherActivity activity) {
  this.activity = activity;
  }

  /**
   * Skipped for taps arriving before the base class's posted re-enable runs, since all debouncing
   * listeners share that state.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
