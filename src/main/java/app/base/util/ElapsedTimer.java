/*
 * Counts whole seconds since start and reports each new count on the UI thread. start schedules a
 * TickTask on a daemon Timer, first after 1000 ms and then every 1000 ms. Each tick increments
 * elapsedSeconds under the ElapsedTimer lock and posts a TimeUpdateRunnable through the Activity.
 * stop flags and cancels the current task and resets the count to zero.
 */
package app.base.util;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

public class ElapsedTimer {
    public long        elapsedSeconds;
    public TickTask    tickTask;
    public Timer       timer;

    public void start(Activity activity, TimeUpdateListener listener) {
        if (this.timer == null) {
            // The true argument makes the timer thread a daemon, so it does not keep the process's
            // JVM from exiting.
            this.timer = new Timer(true);
        }

        this.tickTask = new TickTask(this, activity, listener);
        this.timer.schedule(this.tickTask, 1000, 1000);
    }

    public synchronized void stop() {
        if (this.timer != null) {
            // The flag is set under the same lock that run takes. A tick already waiting on that
            // lock therefore returns without counting, which TimerTask.cancel alone cannot ensure
            // for a run in progress.
            this.tickTask.cancelled = true;
            this.tickTask.cancel();
        }

       this.elapsedSeconds = 0;
    }

    public interface TimeUpdateListener {
        void onBroadcasterTimeUpdate(long timeSecond);
    }

    class TickTask extends TimerTask {
        /**
         * The same instance as ElapsedTimer.this; TimeUpdateRunnable reads the count through this
         * field.
         */
        final ElapsedTimer outer;
        public Activity            activity;
        public TimeUpdateListener  listener;
        boolean cancelled;

        public TickTask(ElapsedTimer outer, Activity activity, TimeUpdateListener listener) {
            this.outer = outer;
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void run() {
            synchronized (ElapsedTimer.this) {
                if (this.cancelled) {
                    return;
                }
                ElapsedTimer.this.elapsedSeconds++;
            }
            this.activity.runOnUiThread(new TimeUpdateRunnable(this));
        }
    }
}
