/*
 * Sends taps from a second view of the settling screen to the same
 * SettlePrivateAssistantTeacherActivity.onViewClicked handler.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity$$ViewInjector;

public class SettlePrivateClickListener2 extends DebouncingOnClickListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettlePrivateClickListener2(SettlePrivateAssistantTeacherActivity$$ViewInjector injector, SettlePrivateAssistantTeacherActivity activity) {
  this.activity = activity;
  }

  /**
   * The debouncing base class clears one flag shared by every instance before this call, and
   * re-enables clicks from a runnable posted on the view.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
