/*
 * Closes the popup first. It then updates the unread badge held by WaitingListClickListener from
 * the activity's waitingAnchors list: the badge shows a plus count when anyone is waiting and is
 * hidden otherwise.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

/**
 * 观众连麦
 */
public class OnlineCountClickListener extends SafeClickListener {
    public final AnchoredPopup countView;
    public final WaitingListClickListener owner;

    public OnlineCountClickListener(WaitingListClickListener waitingListClickListener, AnchoredPopup popupiew) {
        this.owner = waitingListClickListener;
        this.countView = popupiew;
    }

    @Override
    public void onSingleClick(View v) {
        countView.dismiss();

        // A null or empty list takes the hide branch. With three waiting anchors, the badge text
        // is "+3".
        if (owner.activity.waitingAnchors != null && owner.activity.waitingAnchors.size() > 0) {
            if (owner.unreadCountView != null) {
                owner.unreadCountView.setVisibility(View.VISIBLE);
            }
            owner.unreadCountView.setText(CommonUtils.newBuilder("+").append(owner.activity.waitingAnchors.size()).toString());
        } else {
            if (owner.unreadCountView != null) {
                owner.unreadCountView.setVisibility(View.GONE);
            }
        }
    }
}
