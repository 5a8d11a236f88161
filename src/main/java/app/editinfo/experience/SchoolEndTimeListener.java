/*
 * Takes the date chosen in a picker dialog and writes it into the end-time text view of a
 * SchoolExperienceActivity.
 */
package app.editinfo.experience;

import app.ui.animation.picker.DatePickerDialog;
import com.jaltelin.qmore.module.me.activity.editinfo.SchoolExperienceActivity;

public class SchoolEndTimeListener
  implements DatePickerDialog.OnTimeSelectedListener
{
  public final SchoolExperienceActivity activity;
  
  public SchoolEndTimeListener(SchoolExperienceActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onTimeSelected(String year, String month, String day)
  {
    // Year, month and day are joined with no separator, in the form the picker hands them over.
    activity.tvEndTime.setText(year + "" + month + "" + day);
  }
}
