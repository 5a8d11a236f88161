/*
 * Anchor click handler that opens the member list for the class's message group, but only after
 * the class has started.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;

import app.ui.text.SafeClickListener;
import app.common.CommonUtils;

public class MemberListClickListener5 extends SafeClickListener {

    public final VideoLiveClassAnchorActivity activity;

    public MemberListClickListener5(VideoLiveClassAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // Before the class starts, the click only shows a toast asking the anchor to broadcast
        // first.
        if (!VideoLiveClassAnchorActivity.isClassStarted(activity)) {
            CommonUtils.showToastById(activity, R.string.Please_roadcast_first, activity);
            return;
        }
        // Static fields on MenberListActivity are set before that screen is launched.
        MenberListActivity.active = true;
        MenberListActivity.memberTotal = VideoLiveClassAnchorActivity.getClassData(activity).findMessageGroupIdEntity.getOwner_id();//群主id
        // The group id is unboxed with intValue(), so a null id throws NullPointerException; the
        // result comes back under request code 100.
        activity.startActivityForResult(MenberListActivity.class, "KEY_CLASENTITY",
                VideoLiveClassAnchorActivity.getClassData(activity).findMessageGroupIdEntity.getId().intValue(), 100);
    }
}
