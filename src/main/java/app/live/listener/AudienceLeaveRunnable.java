/*
 * Runnable that calls reportEnterRoom on the voice class audience activity it was built with, so
 * that report can be posted or scheduled to run later.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

public class AudienceLeaveRunnable implements Runnable {
    public final VoiceLiveClassAudienceActivity activity;

    public AudienceLeaveRunnable(VoiceLiveClassAudienceActivity voiceLiveClassAudienceActivity) {
        this.activity = voiceLiveClassAudienceActivity;
    }
    @Override
    public void run() {
        VoiceLiveClassAudienceActivity.reportEnterRoom(activity);
    }
}
