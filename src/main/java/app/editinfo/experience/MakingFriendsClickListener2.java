/*
 * Same routing as MakingFriendsClickListener: debounced clicks go to
 * MakingFriendsActivity.onViewClicked with the tapped view.
 */
package app.editinfo.experience;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.editinfo.MakingFriendsActivity;
import com.jaltelin.qmore.module.me.activity.editinfo.MakingFriendsActivity$$ViewInjector;

public class MakingFriendsClickListener2
  extends DebouncingOnClickListener
{
  public final MakingFriendsActivity activity;
  
  public MakingFriendsClickListener2(MakingFriendsActivity$$ViewInjector viewInjector, MakingFriendsActivity activity)
  {
    this.activity = activity;
  }
  
  /**
   * The debouncing base class filters rapid repeat taps, so the activity sees one click per quick
   * series.
   */
  @Override
  public void doClick(View view)
  {
    activity.onViewClicked(view);
  }
}
