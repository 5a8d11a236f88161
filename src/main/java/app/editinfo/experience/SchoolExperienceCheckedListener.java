/*
 * Passes each check-state change of a compound button to SchoolExperienceActivity.onCheckChanged,
 * forwarding only the new boolean.
 */
package app.editinfo.experience;

import android.widget.CompoundButton;

import com.jaltelin.qmore.module.me.activity.editinfo.SchoolExperienceActivity;

public class SchoolExperienceCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  public final SchoolExperienceActivity activity;
  
  public SchoolExperienceCheckedListener(SchoolExperienceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    // The button that fired is dropped, so the activity treats every button this is attached to
    // the same way.
    activity.onCheckChanged(isChecked);
  }
}
