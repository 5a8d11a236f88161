package app.editinfo.experience;

import app.ui.animation.picker.DatePickerDialog;
import com.jaltelin.qmore.module.me.activity.editinfo.SchoolExperienceActivity;

public class SchoolEndTimeListener
  implements DatePickerDialog.OnTimeSelectedListener
{
  public final SchoolExperienceActivity activity;
  
  public SchoolEndTimeListener(SchoolExperienceActivity paramSchoolExperienceActivity)
  {
    activity = paramSchoolExperienceActivity;
  }
  
  @Override
  public void onTimeSelected(String paramString1, String paramString2, String paramString3)
  {
    paramString1 = paramString1 + "" + paramString2 + "" + paramString3;
    activity.tvEndTime.setText(paramString1);
  }
}
