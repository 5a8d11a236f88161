/*
 * Another debounced click route into SchoolExperienceActivity.onViewClicked, which branches on the
 * view it is given.
 */
package app.editinfo.experience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.editinfo.SchoolExperienceActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.SchoolExperienceActivity$$ViewInjector;

public class SchoolExperienceClickListener3
  extends DebouncingOnClickListener
{
  public final SchoolExperienceActivity activity;
  
  public SchoolExperienceClickListener3(SchoolExperienceActivity$$ViewInjector viewInjector, SchoolExperienceActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * Repeat taps are filtered by the ButterKnife base class, so only the first tap of a quick
   * series arrives here.
   */
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
