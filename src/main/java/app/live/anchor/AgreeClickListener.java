/*
 * Handles the accept button of one waiting-anchor row. It adds the row's anchor to the adapter's
 * anchors list, hands that list back to the hosting live activity, and hides the row's accept and
 * refuse buttons. The list is the one WaitingAnchorAdapter took from the activity in setActivity,
 * so covert hides the same buttons again when the row is rebound.
 */
package app.live.anchor;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import java.util.Iterator;
import java.util.List;

import app.adapter.BaseViewHolder;
import app.ui.text.SafeClickListener;

public class AgreeClickListener extends SafeClickListener {
    public final WaitingAnchorAdapter adapter;
    public final AnchorInfo anchor;
    public final BaseViewHolder holder;

    public AgreeClickListener(WaitingAnchorAdapter adapter, final AnchorInfo anchor, BaseViewHolder holder) {
        this.adapter = adapter;
        this.anchor = anchor;
        this.holder = holder;
    }

    @Override
    public void onSingleClick(View view) {
        List<AnchorInfo> anchors = adapter.anchors;
        // With a null list nothing is added, yet the buttons are still hidden and the activity is
        // still handed adapter.anchors as it is.
        if (anchors != null) {
            // add the anchor only if no entry with the same user id is present yet
            boolean found = false;
            Iterator<AnchorInfo> iterator = anchors.iterator();
            while (iterator.hasNext()) {
                AnchorInfo other = iterator.next();
                if (anchor.userID.equals(other.userID)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                adapter.anchors.add(anchor);
            }
        }
        BaseVideoLiveActivity activity = adapter.activity;
        // The two activity types take the list through different setters; any other
        // BaseVideoLiveActivity is not told.
        if (activity instanceof VideoLiveSceneAnchorActivity) {
            ((VideoLiveSceneAnchorActivity) activity).setPendingAnchors(adapter.anchors);
        } else if (activity instanceof VideoLiveClassAnchorActivity) {
            ((VideoLiveClassAnchorActivity) activity).setWaitingAnchors(adapter.anchors);
        }
        holder.setVisible(R.id.item_waiting_linkmac_tv_refuse, false);
        holder.setVisible(R.id.item_waiting_linkmac_tv_agree, false);
    }
}
