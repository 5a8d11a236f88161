package app.editinfo.experience;

import android.widget.CompoundButton;

import com.jaltelin.qmore.module.me.activity.editinfo.CompanyExperienceActivity;

public class CompanyExperienceCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  public final CompanyExperienceActivity activity;
  
  public CompanyExperienceCheckedListener(CompanyExperienceActivity paramCompanyExperienceActivity)
  {
    activity = paramCompanyExperienceActivity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    activity.onCheckChanged(paramBoolean);
  }
}
