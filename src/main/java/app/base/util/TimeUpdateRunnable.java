/*
 * Runs on the UI thread for one tick, passing the owning ElapsedTimer's current count to the tick
 * task's listener.
 */
package app.base.util;

public class TimeUpdateRunnable implements Runnable {
    public final ElapsedTimer.TickTask task;

    public TimeUpdateRunnable(ElapsedTimer.TickTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.listener.onBroadcasterTimeUpdate(this.task.outer.elapsedSeconds);
    }
}
