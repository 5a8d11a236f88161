/*
 * Opens the member list from the video anchor screen once the class has started. It first sets the
 * static state that MenberListActivity and its MemberAdapter read.
 */
package app.live.listener;

import android.view.View;

import app.common.CommonUtils;
import app.ui.text.SafeClickListener;
import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;

public class StartMemberListClick extends SafeClickListener {
    public final VideoLiveSceneAnchorActivity activity;

    public StartMemberListClick(VideoLiveSceneAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        //判断是否开课
        if (!VideoLiveSceneAnchorActivity.isClassStarted(activity)) {
            // Before the class has started, the user only gets a message and the list is not
            // opened.
            CommonUtils.showResourceMessage(activity, R.string.Please_roadcast_first, activity);
            return;
        }
        // Both statics are set before launch. memberTotal carries the owner id, which
        // MemberAdapter compares against each member to mark the owner's row.
        MenberListActivity.active = true;
        MenberListActivity.memberTotal = VideoLiveSceneAnchorActivity.getMessageGroup(activity).getOwner_id();
        // The group id is passed under KEY_CLASENTITY, and 100 is the request code for the
        // returned result.
        activity.startActivityForResult(MenberListActivity.class, "KEY_CLASENTITY",
                VideoLiveSceneAnchorActivity.getMessageGroup(activity).getId().intValue(), 100);
    }
}
