/*
 * Delivers taps on the real-name identification screen to RealNameIdentifyActivity.onViewClicked,
 * which gets the tapped view and decides what to do.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity$$ViewInjector;

/**
 * @描述： 实名认证页面的单击【使用自Butter Knife绑定工具】
 */
public class RealNameClickListener extends DebouncingOnClickListener {
  public final RealNameIdentifyActivity activity;

  public RealNameClickListener(RealNameIdentifyActivity$$ViewInjector injector, RealNameIdentifyActivity activity) {
    this.activity = activity;
  }

  /**
   * Runs only if the debounce flag shared by all Butter Knife debouncing listeners is set, so one
   * double tap produces one onViewClicked call.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
