/*
 * Routes a third settling-screen view's taps to
 * SettlePrivateAssistantTeacherActivity.onViewClicked, passing the tapped view.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity$$ViewInjector;

public class SettlePrivateClickListener3 extends DebouncingOnClickListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettlePrivateClickListener3(SettlePrivateAssistantTeacherActivity$$ViewInjector injector, SettlePrivateAssistantTeacherActivity activity) {
  this.activity = activity;
  }

  /**
   * Runs only when clicks are enabled; because the flag is static in the base class, a tap here
   * also blocks the other listeners briefly.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
