/*
 * Delivers taps on a sixth settling-screen view to
 * SettlePrivateAssistantTeacherActivity.onViewClicked with the tapped view.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity$$ViewInjector;

public class SettlePrivateClickListener6 extends DebouncingOnClickListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettlePrivateClickListener6(SettlePrivateAssistantTeacherActivity$$ViewInjector injector, SettlePrivateAssistantTeacherActivity activity) {
  this.activity = activity;
  }

  /**
   * Reached only while the static debounce flag is set, so taps on any debounced view in the same
   * frame after this one are ignored.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
