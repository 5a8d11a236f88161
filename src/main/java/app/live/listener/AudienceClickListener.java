/*
 * Opens the anchor's user-info dialog when someone in the voice classroom audience taps the anchor
 * area.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;

import app.ui.text.SafeClickListener;

/**
 * 语音直播课堂，点击查看主播信息监听
 */
public class AudienceClickListener extends SafeClickListener {
    public final VoiceLiveClassAudienceActivity activity;

    public AudienceClickListener(VoiceLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The anchor's numeric id is passed as a string, and the -1 is forwarded unchanged to
        // showUserInfoDialog.
        VoiceLiveClassAudienceActivity.showUserInfoDialog(activity, String.valueOf(activity.anchorUserInfo.getUser_id()), -1);
    }

}
