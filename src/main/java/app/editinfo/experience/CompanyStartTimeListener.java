/*
 * Takes the date chosen in a picker dialog and writes it into the start-time text view of a
 * CompanyExperienceActivity.
 */
package app.editinfo.experience;

import app.ui.animation.picker.DatePickerDialog;
import com.jaltelin.qmore.module.me.activity.editinfo.CompanyExperienceActivity;

public class CompanyStartTimeListener
  implements DatePickerDialog.OnTimeSelectedListener
{
  public final CompanyExperienceActivity activity;
  
  public CompanyStartTimeListener(CompanyExperienceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onTimeSelected(String year, String month, String day)
  {
    // Year, month and day are joined with no separator, in the form the picker hands them over.
    activity.tvStartTime.setText(year + "" + month + "" + day);
  }
}
