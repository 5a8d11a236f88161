/*
 * Ties one row's player to the adapter's watch timer. On start, it records this row's video,
 * position and player as the adapter's current ones and schedules hideTask for 3 seconds later. On
 * pause or stop, it cancels that task. Because this state is shared, the last row started is the
 * one PlayTimerTask and the payment classes act on.
 */
package app.chat.member.dialog;

import app.base.AppContext;
import app.player.PlayerStateListener;

import com.pelvelin.base_lib.model.base.Video;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class VideoPlayerListener extends PlayerStateListener {
    public final VideoAdapter adapter;
    public final Video video;
    public final int position;
    public final NiceVideoPlayer player;

    public VideoPlayerListener(VideoAdapter videoAdapter, Video video, int position, NiceVideoPlayer player) {
        this.adapter = videoAdapter;
        this.video = video;
        this.position = position;
        this.player = player;
    }

    @Override
    public void onPause() {
        AppContext.handler.removeCallbacks(adapter.hideTask);
    }

    @Override
    public void onStart() {
        adapter.currentVideo = this.video;
        adapter.currentPosition = this.position;
        adapter.player = this.player;
        // Removing first ensures that a restart leaves only one pending check.
        AppContext.handler.removeCallbacks(adapter.hideTask);
        AppContext.handler.postDelayed(adapter.hideTask, 3000L);
    }

    @Override
    public void onStop() {
        AppContext.handler.removeCallbacks(adapter.hideTask);
    }
}
