/*
 * Click handler for the voice class anchor screen. It sends the default-type command through the
 * activity, and VoiceLiveClassCallback receives the reply.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;
import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAnchorActivity;

public class AnchorDialogClick extends SafeClickListener {
    public final VoiceLiveClassAnchorActivity activity;

    public AnchorDialogClick(VoiceLiveClassAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        // Until the anchor helper has a roomInfo there is no room to send to, so the click is
        // ignored.
        if (activity.getAnchorHelper().roomInfo != null) {
            activity.sendCommand(BaseVoiceLiveClassActivity.DEFAULT_MSG_TYPE.intValue(), new VoiceLiveClassCallback(AnchorDialogClick.this));
        }
    }
}
