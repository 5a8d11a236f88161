package app.live.anchor;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.BaseVideoLiveActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.qcloud.tim.liteavsdk.model.AnchorInfo;

import java.util.Iterator;
import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.image.ImageLoader;
import app.classroom.ui.OnItemMoveListener;
import app.common.CommonUtils;

public class WaitingAnchorAdapter extends BaseRecyclerAdapter<AnchorInfo> implements OnItemMoveListener {
    /**
     * Accepted anchors, shared by reference with the activity. AgreeClickListener appends to it,
     * and covert reads it to hide buttons. It stays null until setActivity sees one of the two
     * activity types.
     */
    public List<AnchorInfo> anchors;
    public BaseVideoLiveActivity activity;

    public WaitingAnchorAdapter(int layoutId, Context context, List<AnchorInfo> data) {
        super(layoutId, context, data);
    }

    @Override
    public void covert(BaseViewHolder holder, AnchorInfo anchor, int position) {
        ImageLoader.loadImage(context, anchor.userAvatar, (CircleImageView) holder.findView(R.id.item_waiting_linkmac_iv_head));
        CommonUtils.setText(context, R.string.accept, holder, R.id.item_waiting_linkmac_tv_agree);
        // Both buttons are reset to visible first because holders are reused; without this, a
        // recycled row would keep another anchor's hidden buttons.
        holder.setVisible(R.id.item_waiting_linkmac_tv_refuse, true);
        holder.setVisible(R.id.item_waiting_linkmac_tv_agree, true);
        boolean alreadyAdded = false;
        if (anchors != null) {
            for (AnchorInfo other : anchors) {
                // Anchors are matched by userID with equals, not by object identity, so a new
                // AnchorInfo for an accepted user still counts as added.
                if (other.userID.equals(anchor.userID)) {
                    alreadyAdded = true;
                    break;
                }
            }
        }
        if (alreadyAdded) {
            holder.setVisible(R.id.item_waiting_linkmac_tv_refuse, false);
            holder.setVisible(R.id.item_waiting_linkmac_tv_agree, false);
        }
        holder.setText2(R.id.item_waiting_linkmac_tv_nickname, anchor.userName);
        holder.setOnClickListener2(R.id.item_waiting_linkmac_tv_refuse, new WaitingAnchorClickListener(this, anchor, holder));
        holder.setOnClickListener2(R.id.item_waiting_linkmac_tv_agree, new AgreeClickListener(this, anchor, holder));
    }

    /**
     * Removes every entry with the anchor's userID, not just the first, through the iterator so
     * removal during traversal is allowed; a null list does nothing.
     */
    public final void removeAnchor(AnchorInfo anchor, List<AnchorInfo> anchors) {
        if (anchors != null) {
            Iterator<AnchorInfo> iterator = anchors.iterator();
            while (iterator.hasNext()) {
                AnchorInfo other = iterator.next();
                if (anchor.userID.equals(other.userID)) {
                    iterator.remove();
                }
            }
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Only the view is told about the move, and the data list is not reordered here. Every row
        // between the two positions is rebound: moving 2 to 5 rebinds positions 2 to 5, a count of
        // 4.
        notifyItemMoved(fromPosition, toPosition);
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
        return true;
    }

    public void setActivity(BaseVideoLiveActivity activity) {
        this.activity = activity;
        // Other activity types leave anchors as it was.
        if (activity instanceof VideoLiveSceneAnchorActivity) {
            this.anchors = ((VideoLiveSceneAnchorActivity) activity).getPendingAnchors();
        } else if (activity instanceof VideoLiveClassAnchorActivity) {
            this.anchors = ((VideoLiveClassAnchorActivity) activity).getWaitingAnchors();
        }
    }
}
