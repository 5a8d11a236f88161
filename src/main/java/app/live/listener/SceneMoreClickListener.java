/*
 * Handles the scene audience's menu buttons. Exit asks the activity to confirm exit. More opens a
 * popup anchored to the activity's anchor view and relabels its exit-group item as destroy room.
 * It wires that item to a room-dismiss confirm and the cancel item to closing the popup; both
 * click listeners receive this listener and the popup.
 */
package app.live.listener;

import android.view.View;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;

import app.base.util.JsonUtils;
import app.ui.animation.menu.MenuClickListener;
import app.ui.animation.popup.AnchoredPopup;

public class SceneMoreClickListener extends MenuClickListener {
    public final VideoLiveSceneAudienceActivity activity;

    public SceneMoreClickListener(VideoLiveSceneAudienceActivity videoLiveSceneAudienceActivity) {
        super();
        this.activity = videoLiveSceneAudienceActivity;
    }

    @Override
    public void onExitClicked(View view) {
        activity.confirmExit();
    }

    @Override
    public void onMoreClicked(View view) {
        AnchoredPopup pop = JsonUtils.createPopup(activity.mAnchorViewView, activity, R.layout.pop_dialog_more, true);
        ((TextView) pop.findViewById(R.id.pop_dialog_tv_exit_group)).setText(activity.getResources().getString(R.string.Destroy_room));
        pop.setClickListener(R.id.pop_dialog_tv_exit_group, new ConfirmDismissRoomClickListener(this, pop));
        pop.setClickListener(R.id.pop_dialog_tv_cancel, new DialogCloseClickListener(this, pop));
    }
}
