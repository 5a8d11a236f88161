/*
 * On a single tap, closes the anchored popup and then toggles the follow state on the audience
 * activity held by the AudienceClickListener2 that created this listener.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;
import app.ui.animation.popup.AnchoredPopup;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;

public class DismissAndShowAudienceClickListener extends SafeClickListener {
    public final AnchoredPopup dialog;
    public final AudienceClickListener2 host;

    public DismissAndShowAudienceClickListener(AudienceClickListener2 audienceClickListener2, AnchoredPopup audienceDialog) {
        this.host = audienceClickListener2;
        this.dialog = audienceDialog;
    }

    @Override
    public void onSingleClick(View view) {
        // The popup is dismissed before toggleFollow runs on the activity.
        this.dialog.dismiss();
        VideoLiveClassAudienceActivity.toggleFollow(host.activity);
    }
}
