/*
 * Sends taps from a second withdraw-screen view to the same WithdrawActivity.onViewClicked
 * handler.
 */
package app.me.income.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.income.WithdrawActivity;
import com.jaltelin.qmore.module.me.activity.income.WithdrawActivity$$ViewInjector;

public class WithdrawClickListener2 extends DebouncingOnClickListener {
  public final WithdrawActivity activity;

  public WithdrawClickListener2(WithdrawActivity$$ViewInjector injector, WithdrawActivity activity) {
  this.activity = activity;
  }

  /**
   * A quick repeat tap is dropped until the base class's posted re-enable runs.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
