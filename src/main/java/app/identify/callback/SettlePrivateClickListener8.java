/*
 * Routes taps of an eighth settling-screen view to the same
 * SettlePrivateAssistantTeacherActivity.onViewClicked handler as the others.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity$$ViewInjector;

public class SettlePrivateClickListener8 extends DebouncingOnClickListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettlePrivateClickListener8(SettlePrivateAssistantTeacherActivity$$ViewInjector injector, SettlePrivateAssistantTeacherActivity activity) {
  this.activity = activity;
  }

  /**
   * The base class drops taps until its re-enable runnable, posted on the view, runs, so a fast
   * double tap calls the activity once.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
