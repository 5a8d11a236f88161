/*
 * Holds the views of one voice seat: a container, avatars, a name, a mute icon and a status text,
 * plus the holder's id and flags. showLoading puts a "loading" status in place of the container
 * and mute icon. hideLoading swaps them back but keeps the mute icon hidden, so the icon stays
 * hidden in both states. Clicks on the main avatar go to the click listener with the seat's index.
 */
package app.live.seat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VoiceSeat {
  public TXCloudVideoView videoView;
  public LinearLayout container;
  public CircleImageView avatar;
  public TextView nameView;
  public ImageView muteIcon;
  public String userId;
  public boolean active;
  public boolean speaking;
  public CircleImageView secondaryAvatar;
  public TextView statusText;

  public VoiceSeat(
      int index,
      TXCloudVideoView videoView,
      LinearLayout container,
      CircleImageView avatar,
      CircleImageView secondaryAvatar,
      CircleImageView phoneView,
      TextView nameView,
      ImageView muteIcon,
      TextView statusText,
      VoiceSeatCallback cb) {
    this.videoView = videoView;
    this.container = container;
    this.avatar = avatar;
    this.secondaryAvatar = secondaryAvatar;
    this.nameView = nameView;
    this.statusText = statusText;
    this.muteIcon = muteIcon;
    // Only the main avatar gets a listener. That listener casts the callback, so cb must be a
    // VoiceGroupChatCallback.
    this.avatar.setOnClickListener(new VoiceSeatClickListener(this, cb, index));
  }

  public void showLoading() {
    statusText.setText("loading");
    statusText.setVisibility(View.VISIBLE);
    container.setVisibility(View.GONE);
    muteIcon.setVisibility(View.GONE);
  }

  public void hideLoading() {
    statusText.setVisibility(View.GONE);
    muteIcon.setVisibility(View.GONE);
    container.setVisibility(View.VISIBLE);
  }

  /**
   * The video view is hidden whatever active is. Deactivating a seat also ends its loading state.
   */
  public void setActive(boolean active) {
    videoView.setVisibility(View.GONE);
    if (!active) {
      hideLoading();
    }
    // Activating does not touch the loading state, so a seat that is loading stays loading.
    this.active = active;
  }

  public interface VoiceSeatCallback{}

  /** Whether the seat's member is muted for this listener. */
  public boolean muted;

  /** The seat waits for its member's sound (see showLoading). */
  public void startLoading() {
    showLoading();
  }
}
