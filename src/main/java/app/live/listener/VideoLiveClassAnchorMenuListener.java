/*
 * Room-menu handler for the teacher's video class screen. Close asks whether to quit, detail opens
 * course settings, and the action button opens a "more" popup anchored to the activity's
 * mAnchorViewView.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;

import app.base.util.JsonUtils;
import app.ui.animation.popup.AnchoredPopup;
import app.ui.animation.menu.MenuClickListener;

/**
 * 直播间按钮点击
 */
public class VideoLiveClassAnchorMenuListener extends MenuClickListener {
    public final VideoLiveClassAnchorActivity activity;
    public VideoLiveClassAnchorMenuListener(VideoLiveClassAnchorActivity videoLiveClassAnchorActivity) {
        this.activity = videoLiveClassAnchorActivity;
    }

    @Override
    public void onCloseClick(View view) {
        activity.showQuitDialog();
    }

    @Override
    public void onDetailClick(View view) {
        activity.openCourseSetting();
    }

    @Override
    public void onActionClick(View view) {
        // The popup comes from the pop_dialog_video_class_anchor_more layout.
        AnchoredPopup dialog = JsonUtils.showPopup(activity.mAnchorViewView, activity, R.layout.pop_dialog_video_class_anchor_more, true);

        // Each of the three entries (class details, destroy room, cancel) gets a listener built
        // from this menu listener and the same popup instance.
        dialog.setClickListener(R.id.pop_dialog_video_class_anchor_more_tv_class_details, new VideoClassDetailClick(this,dialog));
        dialog.setClickListener(R.id.pop_dialog_video_class_anchor_more_tv_destoryRoom, new DismissClassClick(this,dialog));
        dialog.setClickListener(R.id.pop_dialog_tv_cancel, new DismissOnlyClick(this,dialog));
    }
}
