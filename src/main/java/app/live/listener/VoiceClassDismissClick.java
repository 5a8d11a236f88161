/*
 * Voice class menu item. A click first closes the bubble popup, then calls
 * BaseVoiceLiveClassActivity.toggleFollow with the activity held by the menu listener.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;

public class VoiceClassDismissClick extends SafeClickListener {
    public final VoiceLiveClassMenuListener presenter;
    public final AnchoredPopup dialog;

    public VoiceClassDismissClick(VoiceLiveClassMenuListener voiceLiveClassMenuListener, AnchoredPopup bubbleDialog) {
        this.presenter = voiceLiveClassMenuListener;
        this.dialog = bubbleDialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
        BaseVoiceLiveClassActivity.toggleFollow(presenter.activity);
    }
}
