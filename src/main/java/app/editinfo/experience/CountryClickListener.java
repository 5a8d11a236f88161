package app.editinfo.experience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.editinfo.CountryMultiSelectActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.CountryMultiSelectActivity$$ViewInjector;

public class CountryClickListener
  extends DebouncingOnClickListener
{
  public final CountryMultiSelectActivity activity;
  
  public CountryClickListener(CountryMultiSelectActivity$$ViewInjector paramCountryMultiSelectActivity$$ViewInjector, CountryMultiSelectActivity paramCountryMultiSelectActivity)
  {
    activity = paramCountryMultiSelectActivity;
  }
  
  @Override
  public void doClick(View paramView)
  {
    activity.onViewClicked(paramView);
  }
}
