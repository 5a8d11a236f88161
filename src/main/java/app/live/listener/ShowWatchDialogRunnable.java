/*
 * Shows a confirm dialog on the voice class audience screen, built from three string resources:
 * title, message and button label. VoiceAudienceDialogListener handles the buttons.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

import app.net.ApiClient;

/**
 * This task processor displays prompt message after the live has started.
 */
public class ShowWatchDialogRunnable implements Runnable {
    public final VoiceLiveClassAudienceActivity activity;

    public ShowWatchDialogRunnable(VoiceLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The strings are read from the activity's resources when the task runs, not when it is
        // built, so they follow its current configuration.
        ApiClient.showConfirmDialog(activity, activity.getResources().getString(R.string.The_teacher_is_on), activity.getResources().getString(R.string.Course_started_watch),
                activity.getResources().getString(R.string.watch), new VoiceAudienceDialogListener(ShowWatchDialogRunnable.this));
    }
}
