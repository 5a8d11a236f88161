/*
 * Sends clicks of a seventh view on the settling screen to
 * SettlePrivateAssistantTeacherActivity.onViewClicked, which branches on the view.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity$$ViewInjector;

public class SettlePrivateClickListener7 extends DebouncingOnClickListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettlePrivateClickListener7(SettlePrivateAssistantTeacherActivity$$ViewInjector injector, SettlePrivateAssistantTeacherActivity activity) {
  this.activity = activity;
  }

  /**
   * Called from onClick of the debouncing base class only when its shared flag is set; the flag
   * comes back once the posted runnable runs.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
