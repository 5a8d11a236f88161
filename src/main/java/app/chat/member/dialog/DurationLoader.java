/*
 * Measures one video's duration without blocking the UI thread, then hands it to the adapter's
 * handler. A throwaway MediaPlayer is pointed at the video URL and prepared. Its duration in
 * milliseconds goes out in a Message: obj carries the adapter's controller and arg1 the duration.
 * The player is released on both the success path and the IOException path.
 */
package app.chat.member.dialog;

import android.media.MediaPlayer;
import android.os.Message;

import com.pelvelin.base_lib.model.base.Video;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.IOException;

public class DurationLoader implements Runnable {

    public final VideoAdapter adapter;

    public final Video video;

    public DurationLoader(VideoAdapter adapter, Video video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void run() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            // The controller is read once, before the blocking prepare. The message therefore
            // carries whichever controller the adapter held at that moment.
            final TxVideoPlayerController controller = adapter.controller;
            mediaPlayer.setDataSource(video.getVideoUrl());
            // prepare() is synchronous and waits until the source is ready, which is why
            // VideoAdapter runs this Runnable on an executor.
            mediaPlayer.prepare();

            // With no handler the duration is dropped, but the player is still released below.
            if (null != adapter.handler) {
                Message msg = Message.obtain();
                msg.obj = controller;
                msg.arg1 = mediaPlayer.getDuration();
                adapter.handler.sendMessage(msg);
            }
            // only the duration was needed
            mediaPlayer.release();
        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
        }
    }

}
