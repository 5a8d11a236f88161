/*
 * Plays a list row's video: on click it asks the adapter's activity to open the player for the
 * view and the URL captured when the row was bound.
 */
package app.identify.callback;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

public class SettleVideoPlayClickListener implements View.OnClickListener {
  public final SettleVideoAdapter owner;

  public final String videoUrl;

  public SettleVideoPlayClickListener(SettleVideoAdapter owner, String videoUrl) {
    this.owner = owner;
    this.videoUrl = videoUrl;
  }

  /**
   * The URL is fixed at bind time, so if the list later changes, this button still plays the video
   * it was created with.
   */
  @Override public void onClick(View view) {
    SettlePrivateAssistantTeacherActivity.openPlayerFrom(owner.activity, view, videoUrl);
  }
}
