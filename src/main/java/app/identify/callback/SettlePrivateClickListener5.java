/*
 * Forwards clicks from a fifth view of the settling screen to the shared
 * SettlePrivateAssistantTeacherActivity.onViewClicked handler.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity$$ViewInjector;

public class SettlePrivateClickListener5 extends DebouncingOnClickListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettlePrivateClickListener5(SettlePrivateAssistantTeacherActivity$$ViewInjector injector, SettlePrivateAssistantTeacherActivity activity) {
  this.activity = activity;
  }

  /**
   * The base class lets one click through, clears the shared flag and posts its reset on the view
   * before calling this method.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
