/*
 * Sends taps on a further view of the real-name screen to the same
 * RealNameIdentifyActivity.onViewClicked handler as RealNameClickListener.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity$$ViewInjector;

public class RealNameClickListener2 extends DebouncingOnClickListener {
  public final RealNameIdentifyActivity activity;

  public RealNameClickListener2(RealNameIdentifyActivity$$ViewInjector injector, RealNameIdentifyActivity activity) {
    this.activity = activity;
  }

  /**
   * The base class clears its shared enabled flag before this call and restores it from a runnable
   * posted on the view.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
