/*
 * Throttled click handler for a voice live class. It calls the activity's onRoomResume for each
 * click that passes the no-double-click filter.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

public class VoiceLiveClickListener extends ThrottledClickListener {

    public final BaseVoiceLiveClassActivity activity;

    public VoiceLiveClickListener(BaseVoiceLiveClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.onRoomResume();
    }
}
