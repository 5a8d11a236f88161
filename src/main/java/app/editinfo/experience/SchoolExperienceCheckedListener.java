package app.editinfo.experience;

import android.widget.CompoundButton;

import com.jaltelin.qmore.module.me.activity.editinfo.SchoolExperienceActivity;

public class SchoolExperienceCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  public final SchoolExperienceActivity activity;
  
  public SchoolExperienceCheckedListener(SchoolExperienceActivity paramSchoolExperienceActivity)
  {
    activity = paramSchoolExperienceActivity;
  }
  
  @Override
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    activity.onCheckChanged(paramBoolean);
  }
}
