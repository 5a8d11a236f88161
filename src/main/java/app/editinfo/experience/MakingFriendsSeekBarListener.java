/*
 * Copies the two thumb positions of a double slider into the activity's ageMin and ageMax and
 * shows them as a range label.
 */
package app.editinfo.experience;

import com.jaltelin.qmore.module.me.activity.editinfo.MakingFriendsActivity;
import com.pelvelin.base_lib.ui.widget.DoubleSlideSeekBar;

public class MakingFriendsSeekBarListener
  implements DoubleSlideSeekBar.OnSlideListener
{
  public final MakingFriendsActivity activity;
  
  public MakingFriendsSeekBarListener(MakingFriendsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onSlide(int low, int high)
  {
    activity.ageMin = low;
    activity.ageMax = high;
    // For low 18 and high 30 the label reads "18-30".
    activity.tvAge.setText(low + "-" + high);
  }
}
