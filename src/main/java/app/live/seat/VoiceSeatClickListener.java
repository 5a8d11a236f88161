/*
 * Sends a voice seat click to VoiceGroupChatActivity's static handler with the seat's index and
 * the current holder id. The callback is cast to VoiceGroupChatCallback to reach its activity, so
 * any other callback type fails on click.
 */
package app.live.seat;

import android.view.View;

import app.live.listener.VoiceGroupChatCallback;

import com.jaltelin.qmore.module.home.activity.live.VoiceGroupChatActivity;

public class VoiceSeatClickListener implements View.OnClickListener{
  public final VoiceSeat.VoiceSeatCallback listener;
  public final int position;
  public final VoiceSeat seat;

  public VoiceSeatClickListener(
          VoiceSeat seat, VoiceSeat.VoiceSeatCallback listener, int position) {
    this.seat = seat;
    this.listener = listener;
    this.position = position;
  }

  @Override public void onClick(View v) {
    VoiceGroupChatActivity.onVoiceSeatClicked(((VoiceGroupChatCallback)listener).activity,position,seat.userId);

  }
}
