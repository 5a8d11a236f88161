/*
 * Video anchor menu item that closes the bubble popup and opens the class detail screen, passing
 * the class data's message group entity under the "group_data" extra. Unlike ClassDetailClick, it
 * does not touch the detail screen's static selectedTab.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;

public class VideoClassDetailClick extends SafeClickListener {
    public final VideoLiveClassAnchorMenuListener presenter;
    public final AnchoredPopup dialog;

    public VideoClassDetailClick(VideoLiveClassAnchorMenuListener menuListener, AnchoredPopup bubbleDialog) {
        this.presenter = menuListener;
        this.dialog = bubbleDialog;
    }

    @Override
    public void onSingleClick(View v) {
        dialog.dismiss();
        // getClassData must return a non-null value here, or reading its group entity throws.
        presenter.activity.startActivity(LiveClassDetailActivity.class,
                new ExtraEntity("group_data",
                        VideoLiveClassAnchorActivity.getClassData(presenter.activity).findMessageGroupIdEntity));
    }
}
