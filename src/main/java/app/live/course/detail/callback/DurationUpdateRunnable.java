/*
 * On the UI thread, gives the controller the prepared player's duration, then releases that
 * player.
 */
package app.live.course.detail.callback;

import android.media.MediaPlayer;

public class DurationUpdateRunnable implements Runnable {
    public final MediaLoadRunnable loader;
    public final MediaPlayer player;

    public DurationUpdateRunnable(MediaLoadRunnable loader, MediaPlayer player) {
        this.loader = loader;
        this.player = player;
    }

    @Override
    public void run() {
        loader.controller.setLenght(player.getDuration());
        // The release must follow getDuration, because a released player can no longer report its
        // length.
        player.release();
    }
}
