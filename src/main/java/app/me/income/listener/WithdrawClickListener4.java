/*
 * Passes taps on a fourth withdraw-screen view to WithdrawActivity.onViewClicked, which branches
 * on it.
 */
package app.me.income.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.income.WithdrawActivity;
import com.jaltelin.qmore.module.me.activity.income.WithdrawActivity$$ViewInjector;

public class WithdrawClickListener4 extends DebouncingOnClickListener {
  public final WithdrawActivity activity;

  public WithdrawClickListener4(WithdrawActivity$$ViewInjector injector, WithdrawActivity activity) {
  this.activity = activity;
  }

  /**
   * The base class clears the shared flag before this call and restores it from the view's queue.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
