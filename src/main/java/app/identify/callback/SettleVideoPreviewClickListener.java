/*
 * Plays a video preview: on click it asks the upload callback's activity to open the player for
 * the view and the URL passed in at construction.
 */
package app.identify.callback;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

public class SettleVideoPreviewClickListener implements View.OnClickListener {
  public final SettleVideoUploadCallback owner;

  public final String videoUrl;

  public SettleVideoPreviewClickListener(SettleVideoUploadCallback owner, String videoUrl) {
    this.owner = owner;
    this.videoUrl = videoUrl;
  }

  /**
   * videoUrl is the string passed in at construction, so the button plays that one video even if
   * the slot's list entry changes later.
   */
  @Override public void onClick(View view) {
    SettlePrivateAssistantTeacherActivity.openPlayerFrom(owner.activity, view, videoUrl);
  }
}
