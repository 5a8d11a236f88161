/*
 * Routes a third withdraw-screen view's taps to WithdrawActivity.onViewClicked with the tapped
 * view.
 */
package app.me.income.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.income.WithdrawActivity;
import com.jaltelin.qmore.module.me.activity.income.WithdrawActivity$$ViewInjector;

public class WithdrawClickListener3 extends DebouncingOnClickListener {
  public final WithdrawActivity activity;

  public WithdrawClickListener3(WithdrawActivity$$ViewInjector injector, WithdrawActivity activity) {
  this.activity = activity;
  }

  /**
   * Runs once per debounce window, because the base class's enabled flag is static.
   */
  @Override
  public void doClick(View view) {
  activity.onViewClicked(view);
  }
  }
