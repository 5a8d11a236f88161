/*
 * Implements BaseVoiceLiveClassActivity.ResultCallback without overriding any methods, only
 * keeping an AnchorDialogClick reference in a final field.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

public class VoiceLiveClassCallback implements BaseVoiceLiveClassActivity.ResultCallback {

    public final AnchorDialogClick host;

    public VoiceLiveClassCallback(AnchorDialogClick anchorDialogClick) {
        this.host = anchorDialogClick;
    }
}
