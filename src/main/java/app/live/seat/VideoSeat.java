/*
 * Holds the views of one video slot: a player, a loading overlay with an animated image, an avatar
 * and a name label, plus the user and flags the seat manager sets on it. showLoading and
 * hideLoading swap the overlay with the avatar and name. setVisible shows or hides the player and
 * ends loading when hiding. Player clicks reach the callback with the seat's index.
 */
package app.live.seat;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoSeat {
  public TXCloudVideoView videoView;
  public FrameLayout loadingBackground;
  public ImageView loadingImage;
  public ImageView avatarView;
  public TextView nameView;
  public String userId;
  public boolean visible;
  public boolean mute;
  public String label;

  public VideoSeat(int index, TXCloudVideoView videoView, FrameLayout loadingView,
      ImageView imageButton, ImageView imageView, TextView textView,
      VideoSeat.VideoSeatCallback listener) {
    this.videoView = videoView;
    this.loadingBackground = loadingView;
    this.loadingImage = imageButton;
    this.avatarView = imageView;
    this.nameView = textView;
    // The listener reads userId at click time, so the callback gets the current holder, or null
    // for a free seat.
    videoView.setOnClickListener(new VideoSeatClickListener(this,listener,index));
  }

  public void showLoading() {
    // 开始播放loading动画
    loadingBackground.setVisibility(View.VISIBLE);
    loadingImage.setVisibility(View.VISIBLE);
    avatarView.setVisibility(View.GONE);
    nameView.setVisibility(View.GONE);
    // The image is set before the drawable is read, because the cast below needs this resource to
    // be an animation list.
    loadingImage.setImageResource(R.drawable.linkmic_loading);

    AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getDrawable();
    animationDrawable.start();
  }

  public void hideLoading() {
    loadingBackground.setVisibility(View.GONE);
    avatarView.setVisibility(View.VISIBLE);
    nameView.setVisibility(View.VISIBLE);

    AnimationDrawable drawable = (AnimationDrawable) loadingImage.getDrawable();
    if (drawable != null) {
      drawable.stop();
    }
    if (loadingImage != null) {
      loadingImage.setVisibility(View.GONE);
    }
  }

  public void setVisible(boolean visiable) {
    videoView.setVisibility(visiable?View.VISIBLE:View.GONE);
    // hideLoading makes the avatar and name visible again, so callers that want them hidden must
    // hide them afterward.
    if (!visiable) {
      hideLoading();
    }
    this.visible = visiable;
  }
  public interface VideoSeatCallback {
    void onSeatClicked(int index, String userId, boolean userAction);
  }

  public void show() {
    setVisible(true);
  }
}
