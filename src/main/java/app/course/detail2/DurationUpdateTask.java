/*
 * Posted to the UI thread, this task copies the prepared MediaPlayer's duration in milliseconds
 * into the owner's controller through setLenght.
 */
package app.course.detail2;

import android.media.MediaPlayer;

/**
 * Describe: 更新时长
 */
public class DurationUpdateTask implements Runnable {
    public final PrepareVideoTask owner;
    public final MediaPlayer player;

    public DurationUpdateTask(PrepareVideoTask owner, MediaPlayer player) {
        this.owner = owner;
        this.player = player;
    }

    @Override
    public void run() {
        owner.controller.setLenght(player.getDuration());
    }
}
