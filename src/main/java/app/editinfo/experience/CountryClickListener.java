/*
 * Routes debounced clicks to CountryMultiSelectActivity.onViewClicked, which decides from the
 * tapped view what to do.
 */
package app.editinfo.experience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.editinfo.CountryMultiSelectActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.CountryMultiSelectActivity$$ViewInjector;

public class CountryClickListener
  extends DebouncingOnClickListener
{
  public final CountryMultiSelectActivity activity;
  
  public CountryClickListener(CountryMultiSelectActivity$$ViewInjector viewInjector, CountryMultiSelectActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * The ButterKnife base class drops taps that come before it re-enables itself, so quick double
   * taps arrive here once.
   */
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
