/*
 * Same routing as CompanyExperienceClickListener: debounced clicks go to
 * CompanyExperienceActivity.onViewClicked with the tapped view.
 */
package app.editinfo.experience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.editinfo.CompanyExperienceActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.CompanyExperienceActivity$$ViewInjector;

public class CompanyExperienceClickListener2
  extends DebouncingOnClickListener
{
  public final CompanyExperienceActivity activity;
  
  public CompanyExperienceClickListener2(CompanyExperienceActivity$$ViewInjector viewInjector, CompanyExperienceActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * The debouncing base class drops rapid repeat taps before this runs, so the activity sees one
   * click per tap burst.
   */
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
