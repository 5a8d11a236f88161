/*
 * Forwards taps on the private assistant teacher settling screen to
 * SettlePrivateAssistantTeacherActivity.onViewClicked, which receives the tapped view.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity$$ViewInjector;

public class SettlePrivateClickListener extends DebouncingOnClickListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettlePrivateClickListener(SettlePrivateAssistantTeacherActivity$$ViewInjector injector, SettlePrivateAssistantTeacherActivity activity) {
  this.activity = activity;
  }

  /**
   * Called only when Butter Knife's shared enabled flag lets the click through, so rapid repeated
   * taps reach the activity once.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
