package app.editinfo.experience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.editinfo.CompanyExperienceActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.CompanyExperienceActivity$$ViewInjector;

public class CompanyExperienceClickListener3
  extends DebouncingOnClickListener
{
  public final CompanyExperienceActivity activity;
  
  public CompanyExperienceClickListener3(CompanyExperienceActivity$$ViewInjector paramCompanyExperienceActivity$$ViewInjector, CompanyExperienceActivity paramCompanyExperienceActivity)
  {
    activity = paramCompanyExperienceActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    activity.onViewClicked(paramView);
  }
}
