package app.editinfo.experience;

import app.ui.animation.picker.DatePickerDialog;
import com.jaltelin.qmore.module.me.activity.editinfo.CompanyExperienceActivity;

public class CompanyStartTimeListener
  implements DatePickerDialog.OnTimeSelectedListener
{
  public final CompanyExperienceActivity activity;
  
  public CompanyStartTimeListener(CompanyExperienceActivity paramCompanyExperienceActivity)
  {
    activity = paramCompanyExperienceActivity;
  }
  
  @Override
  public void onTimeSelected(String paramString1, String paramString2, String paramString3)
  {
    paramString1 = paramString1 + "" + paramString2 + "" + paramString3;
    activity.tvStartTime.setText(paramString1);
  }
}
