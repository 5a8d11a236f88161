/*
 * Holds only the voice-class activity it updates, with no state of its own, so each timer callback
 * is handled on its own.
 */
package app.live.listener;

import app.base.util.DateUtils;
import app.base.util.ElapsedTimer;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

/**
 * Passes each elapsed-time update, formatted by DateUtils.formatTime, to the activity's
 * showOnlineTime.
 */
public class BroadcasterTimeListener implements ElapsedTimer.TimeUpdateListener {
    public final BaseVoiceLiveClassActivity activity;

    public BroadcasterTimeListener(BaseVoiceLiveClassActivity baseVoiceLiveClassActivity) {
        this.activity = baseVoiceLiveClassActivity;
    }

    @Override
    public void onBroadcasterTimeUpdate(long timeSecond) {
        this.activity.showOnlineTime(DateUtils.formatTime(timeSecond));
    }
}
