/*
 * Forwards taps on the withdraw screen to WithdrawActivity.onViewClicked, which receives the
 * tapped view.
 */
package app.me.income.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.income.WithdrawActivity;
import com.jaltelin.qmore.module.me.activity.income.WithdrawActivity$$ViewInjector;

public class WithdrawClickListener extends DebouncingOnClickListener {
  public final WithdrawActivity activity;

  public WithdrawClickListener(WithdrawActivity$$ViewInjector injector, WithdrawActivity activity) {
  this.activity = activity;
  }

  /**
   * Called only when the debounce flag shared by all Butter Knife listeners is set.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
