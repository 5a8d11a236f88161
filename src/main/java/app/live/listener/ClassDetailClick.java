/*
 * Menu item that closes the bubble popup and opens the class detail screen, passing the class's
 * message group entity under the "group_data" extra.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

public class ClassDetailClick extends SafeClickListener {
    public final VoiceLiveClassMenuListener presenter;
    public final AnchoredPopup dialog;

    public ClassDetailClick(VoiceLiveClassMenuListener voiceLiveClassMenuListener, AnchoredPopup bubbleDialog) {
        this.presenter = voiceLiveClassMenuListener;
        this.dialog = bubbleDialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
        // Sets the static selectedTab field on LiveClassDetailActivity to 0 before starting that
        // screen.
        LiveClassDetailActivity.selectedTab = 0;
        // classEntity must be non-null here, or reading its group entity throws.
        presenter.activity.startActivity(LiveClassDetailActivity.class,
                new ExtraEntity("group_data", presenter.activity.classEntity.findMessageGroupIdEntity));
    }
}
