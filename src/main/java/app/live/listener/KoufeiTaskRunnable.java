package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

/** One more minute of the voice class: it is charged (the answer schedules the next minute). */
public class KoufeiTaskRunnable implements Runnable {
    public final VoiceLiveClassAudienceActivity activity;

    public KoufeiTaskRunnable(VoiceLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.requestKoufei();
        }
    }
}
