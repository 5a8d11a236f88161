/*
 * Routes the anchor's top-menu gestures in a scene live room. A tap asks to quit, and a long press
 * opens group settings. The more button opens a popup whose exit row is relabeled to destroy the
 * room, and both rows get listeners that receive this listener and the popup.
 */
package app.live.listener;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;

import app.ui.animation.menu.MenuClickListener;
import app.ui.animation.popup.AnchoredPopup;
import app.base.util.JsonUtils;

/**
 * AnchorSceneClickListener 情景直播主播界面顶部菜单项监听事件
 */
public class AnchorSceneClickListener extends MenuClickListener {

    public final VideoLiveSceneAnchorActivity activity;

    public AnchorSceneClickListener(VideoLiveSceneAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showQuitDialog();
    }

    @Override
    public void onLongClick(View v) {
        activity.openGroupSetting();
    }

    @Override
    public void onMoreClick(View v) {
        AnchoredPopup dialog = JsonUtils.showPopup(activity.mAnchorViewView, activity, R.layout.pop_dialog_more, true);
        TextView end = (TextView) dialog.findViewById(R.id.pop_dialog_tv_exit_group);
        // The shared more-popup layout is reused and only this row's text changes, so the exit row
        // now acts as the destroy-room entry.
        end.setText(activity.getResources().getString(R.string.Destroy_room));
        dialog.setClickListener(R.id.pop_dialog_tv_exit_group, new DismissRoomClickListener(this, dialog));
        dialog.setClickListener(R.id.pop_dialog_tv_cancel, new CancelClickListener(this, dialog));
    }


}
