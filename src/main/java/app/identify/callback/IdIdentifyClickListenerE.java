/*
 * Sends a click on a bound view of the ID verification screen to the activity's onViewClicked,
 * which decides the action from the clicked view.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity$$ViewInjector;

public class IdIdentifyClickListenerE extends DebouncingOnClickListener {
  public final IdIdentifyActivity activity;

  public IdIdentifyClickListenerE(IdIdentifyActivity$$ViewInjector injector, IdIdentifyActivity activity) {
    this.activity = activity;
  }

  /**
   * Because the base class debounces, a second tap that lands before its main-thread re-enable is
   * dropped, and onViewClicked runs only for the first.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
