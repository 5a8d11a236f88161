/*
 * Handles a tap on a waiting co-anchor row. The anchor is removed from the adapter's data, and the
 * remaining list is handed to the hosting anchor activity. The list is then refreshed and the
 * row's refuse and agree buttons are hidden. Scene and class anchor activities receive the list
 * through different setters. Any other activity type receives nothing, though the removal and
 * refresh still happen.
 */
package app.live.anchor;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.ui.text.SafeClickListener;

/**
 * Click listener for a waiting co-anchor item. Removes the anchor from the
 * list, hands the updated list to the live activity and hides the
 * refuse/agree buttons.
 */
public class WaitingAnchorClickListener extends SafeClickListener {

    public final WaitingAnchorAdapter adapter;
    public final AnchorInfo anchor;
    public final BaseViewHolder holder;

    public WaitingAnchorClickListener(WaitingAnchorAdapter owner,
                                       AnchorInfo info,
                                       BaseViewHolder holder) {
        this.adapter = owner;
        this.anchor = info;
        this.holder = holder;
    }

    @Override
    public void onSingleClick(View view) {
        adapter.removeAnchor(anchor, adapter.getData());

        // Read after removeAnchor, so the activity receives the list without the tapped anchor.
        List<AnchorInfo> pendingList = adapter.getData();

        BaseVideoLiveActivity activity = adapter.activity;
        if (activity instanceof VideoLiveSceneAnchorActivity) {
            ((VideoLiveSceneAnchorActivity) activity).setWaitingAnchors(pendingList);
        } else if (activity instanceof VideoLiveClassAnchorActivity) {
            ((VideoLiveClassAnchorActivity) activity).setPendingAnchors(pendingList);
        }

        adapter.notifyDataSetChanged();

        // The buttons are hidden on the holder captured when this listener was created, and only
        // after the refresh has been requested.
        holder.setVisible(R.id.item_waiting_linkmac_tv_refuse, false);
        holder.setVisible(R.id.item_waiting_linkmac_tv_agree, false);
    }

}
