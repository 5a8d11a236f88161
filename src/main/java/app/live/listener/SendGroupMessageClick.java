/*
 * Popup action on the audience class screen. It sends the class's message group id to the
 * joinWhitelist call, then closes the popup.
 */
package app.live.listener;

import android.view.View;

import app.common.CommonUtils;
import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;
import app.net.ApiClient;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

public class SendGroupMessageClick extends SafeClickListener {
    public final AudienceClickListener2 host;
    public final AnchoredPopup dialog;

    public SendGroupMessageClick(AudienceClickListener2 host, AnchoredPopup dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        // Both the class data and its group entity must exist. Otherwise the click does nothing
        // and the popup stays open.
        if (VideoLiveClassAudienceActivity.getClassData(host.activity) != null) {
            if (VideoLiveClassAudienceActivity.getClassData(host.activity).findMessageGroupIdEntity != null) {
                // The id is sent as a bracketed list, so group id 42 gives "[42]". The call also
                // passes the fixed "android" argument, and AddFriendCallback2 receives the result.
                String userfriend = "[" +
                        VideoLiveClassAudienceActivity.getClassData(host.activity).findMessageGroupIdEntity.getId().intValue()
                        + "]";
                ApiClient.joinWhitelist(CommonUtils.getToken(), userfriend, "android",
                        new AddFriendCallback2(SendGroupMessageClick.this, null));
                dialog.close();
            }
        }
    }
}
