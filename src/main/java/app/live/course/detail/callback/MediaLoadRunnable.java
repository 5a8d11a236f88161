/*
 * Measures a video's length from its URL. The runnable prepares a MediaPlayer synchronously, then
 * posts a DurationUpdateRunnable to the activity's UI thread, where the controller's length is set
 * and the player is released.
 */
package app.live.course.detail.callback;

import android.media.MediaPlayer;

import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.IOException;

public class MediaLoadRunnable implements Runnable {
    /**
     * Holds the success callback; its own activity field supplies runOnUiThread.
     */
    public final CourseDetailSuccessCallback activity;
    public final String url;
    public final TxVideoPlayerController controller;

    public MediaLoadRunnable(CourseDetailSuccessCallback liveCourseDetailSuccessCallback, String url, TxVideoPlayerController controller) {
        this.activity = liveCourseDetailSuccessCallback;
        this.url = url;
        this.controller = controller;
    }

    @Override
    public void run() {
        // Prepares the media off the UI thread to read its duration
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(this.url);
            player.prepare();
            // From here the UI-side runnable owns the player and releases it.
            this.activity.activity.runOnUiThread(new DurationUpdateRunnable(this, player));
        } catch (IOException e) {
            // On an I/O failure the player is released here and the controller's length is never
            // set.
            player.release();
            e.printStackTrace();
        }
    }
}
