/*
 * Passes each check-state change of a compound button to the activity's onCheckChanged, forwarding
 * only the new boolean.
 */
package app.editinfo.experience;

import android.widget.CompoundButton;

import com.jaltelin.qmore.module.me.activity.editinfo.CompanyExperienceActivity;

public class CompanyExperienceCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  public final CompanyExperienceActivity activity;
  
  public CompanyExperienceCheckedListener(CompanyExperienceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // The button that fired is dropped, so the activity handles every button this listener is
    // attached to in the same way.
    activity.onCheckChanged(isChecked);
  }
}
