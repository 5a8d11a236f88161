/*
 * Sends a click on a bound view of the ID verification screen to the activity's onViewClicked,
 * which picks the action from the view passed in.
 */
package app.identify.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;
import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity$$ViewInjector;

public class IdIdentifyClickListenerG extends DebouncingOnClickListener {
  public final IdIdentifyActivity activity;

  public IdIdentifyClickListenerG(IdIdentifyActivity$$ViewInjector injector, IdIdentifyActivity activity) {
    this.activity = activity;
  }

  /**
   * Taps that arrive before the debouncing base class re-enables itself on the main thread are
   * discarded, so onViewClicked runs once per burst.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
