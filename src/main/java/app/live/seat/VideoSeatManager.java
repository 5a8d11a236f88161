/*
 * Builds four video seats from an activity's layout and hands out, releases and mutes them by user
 * id. occupySeat is the one allocation path: getSeat, allocateSeat, getVideoSeat and toggleMute
 * all go through it, so each may claim a free seat for a user who has none. Every release alias
 * resets a seat the same way: it clears the user, hides the player, name and avatar, and sets
 * mute. Seat-changing methods synchronize on the manager, and the aliases only delegate to them.
 */
package app.live.seat;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class VideoSeatManager {
  public List<VideoSeat> seats = new ArrayList<>();

  public VideoSeatManager(Activity activity, VideoSeat.VideoSeatCallback listener) {
    // Views are looked up in the activity, so its layout must already be set. A missing player
    // view fails in VideoSeat's constructor when that constructor attaches the click listener.
    TXCloudVideoView[] videoViewArray = {
        (TXCloudVideoView) activity.findViewById(R.id.video_player1),
        (TXCloudVideoView) activity.findViewById(R.id.video_player2),
        (TXCloudVideoView) activity.findViewById(R.id.video_player3),
        (TXCloudVideoView) activity.findViewById(R.id.video_player4)
    };

    FrameLayout[] loadingViewArray = {
            null, null, null, null, null
    };
    loadingViewArray[0]  = (FrameLayout) activity.findViewById(R.id.loading_background1);
    loadingViewArray[1]  = (FrameLayout) activity.findViewById(R.id.loading_background2);
    loadingViewArray[2]  = (FrameLayout) activity.findViewById(R.id.loading_background3);
    loadingViewArray[3]  = (FrameLayout) activity.findViewById(R.id.loading_background4);

    ImageView[] imageButtonArray = {
            null, null, null, null, null
    };
    imageButtonArray[0] = (ImageView)activity.findViewById(R.id.loading_imageview1);
    imageButtonArray[1] = (ImageView)activity.findViewById(R.id.loading_imageview2);
    imageButtonArray[2] = (ImageView)activity.findViewById(R.id.loading_imageview3);
    imageButtonArray[3] = (ImageView)activity.findViewById(R.id.loading_imageview4);

    ImageView[] imageViewArray = {
        null, null, null, null, null
    };
    imageViewArray[0] = (ImageView)activity.findViewById(R.id.iv_headIcon1);
    imageViewArray[1] = (ImageView)activity.findViewById(R.id.iv_headIcon2);
    imageViewArray[2] = (ImageView)activity.findViewById(R.id.iv_headIcon3);
    imageViewArray[3] = (ImageView)activity.findViewById(R.id.iv_headIcon4);

    TextView[] textViewArray = {
        null, null, null, null, null
    };
    textViewArray[0] = (TextView) activity.findViewById(R.id.tv_nickName1);
    textViewArray[1] = (TextView) activity.findViewById(R.id.tv_nickName2);
    textViewArray[2] = (TextView) activity.findViewById(R.id.tv_nickName3);
    textViewArray[3] = (TextView) activity.findViewById(R.id.tv_nickName4);

    // Seat i gets index i, which its click listener reports back to the callback.
    seats.add(new VideoSeat(0, videoViewArray[0], loadingViewArray[0], imageButtonArray[0], imageViewArray[0], textViewArray[0],listener));
    seats.add(new VideoSeat(1, videoViewArray[1], loadingViewArray[1], imageButtonArray[1], imageViewArray[1], textViewArray[1],listener));
    seats.add(new VideoSeat(2, videoViewArray[2], loadingViewArray[2], imageButtonArray[2], imageViewArray[2], textViewArray[2],listener));
    seats.add(new VideoSeat(3, videoViewArray[3], loadingViewArray[3], imageButtonArray[3], imageViewArray[3], textViewArray[3],listener));
  }

  /**
   * The seat already held by userId is returned, else the first free seat in list order, which is
   * claimed for the user; either is marked visible. A null userId, or no such seat, returns
   * null.
   */
  public synchronized VideoSeat occupySeat(String userId) {
    if (userId == null ) {
      return null;
    }

    for(VideoSeat seat:seats){
      // A held seat matches only while visible. Both release paths clear userId, so a released
      // seat does not match here.
      if (seat.visible && seat.userId != null && seat.userId.equals(userId)) {
        seat.setVisible(true);
        return seat;
      }
    }

    for(VideoSeat seat:seats){
      // Free means not visible, so a seat shown by show() without a user is not handed out.
      // Example: seat 0 holds "a" and seat 1 is hidden. occupySeat("b") skips seat 0 and claims
      // seat 1. With all four seats visible, a fifth user gets null.
      if ( !seat.visible) {
        seat.setVisible(true);
        seat.userId = userId;
        return seat;
      }
    }
    return null;
  }

  public synchronized VideoSeat toggleMute(String userId){
    // This goes through occupySeat, so a user without a seat first claims a free one and then has
    // its mute flag flipped.
    VideoSeat seat = occupySeat(userId);
    if (seat != null) {
      seat.mute = !seat.mute;
    }
    return seat;
  }

  public synchronized void releaseSeat(String userId) {
    for (VideoSeat vSeat : seats) {
      // Every matching seat is reset, not just the first; a null userId matches none.
      if (vSeat.userId!= null && vSeat.userId.equals(userId)) {
        vSeat.userId = null;
        vSeat.setVisible(false);
        // This must follow setVisible(false), because hiding runs hideLoading, which shows the
        // name and avatar again.
        vSeat.nameView.setVisibility(View.GONE);
        vSeat.avatarView.setVisibility(View.GONE);
        // A released seat starts muted, so toggleMute on the next holder flips it to unmuted.
        vSeat.mute = true;
      }
    }
  }

  public synchronized void releaseAll() {
    for (VideoSeat vSeat : seats) {
      vSeat.userId = null;
      vSeat.setVisible(false);
      vSeat.nameView.setVisibility(View.GONE);
      vSeat.avatarView.setVisibility(View.GONE);
      vSeat.mute = true;
    }
  }

  // ---- the names the live screens call these by ----

  /** Whether this member is on a seat (linked to the anchor). */
  public boolean joined;

  public void setJoined(boolean joined) {
    this.joined = joined;
  }

  /**
   * This is not a pure lookup: for a user without a seat it claims one.
   */
  public VideoSeat getSeat(String userId) {
    return occupySeat(userId);
  }

  public VideoSeat allocateSeat(String userId) {
    return occupySeat(userId);
  }

  public void removeSeat(String userId) {
    releaseSeat(userId);
  }

  public void release() {
    releaseAll();
  }

  public void clear() {
    releaseAll();
  }

  public void resetSeats() {
    releaseAll();
  }

  public void stopAll() {
    releaseAll();
  }

  /** The user's seat (see getSeat). */
  public VideoSeat getVideoSeat(String userId) {
    return getSeat(userId);
  }
}
