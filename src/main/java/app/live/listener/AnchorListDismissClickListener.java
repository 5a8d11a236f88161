/*
 * Click handler that closes the waiting-list popup and then syncs the parent listener's unread
 * badge with the activity's waiting anchors. The badge is hidden when the list is null or empty,
 * and otherwise shown with the count.
 */
package app.live.listener;

import android.view.View;

import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;
import app.common.CommonUtils;

/**
 * 关闭弹窗并刷新待连麦人数
 */
public class AnchorListDismissClickListener extends SafeClickListener {
    public final ShowWaitingListClickListener parent;
    public final AnchoredPopup dialog;

    public AnchorListDismissClickListener(ShowWaitingListClickListener showwaitinglistclicklistener, AnchoredPopup anchoredPopup) {
        this.parent = showwaitinglistclicklistener;
        this.dialog = anchoredPopup;
    }

    @Override
    public void onSingleClick(View view) {
        this.dialog.dismiss();
        // The popup is already dismissed at this point, so the badge update runs no matter which
        // branch is taken.
        if (this.parent.activity.waitingAnchors == null || this.parent.activity.waitingAnchors.size() <= 0) {
            if (this.parent.unreadView != null) {
                this.parent.unreadView.setVisibility(View.GONE);
            }
            return;
        }
        if (this.parent.unreadView != null) {
            this.parent.unreadView.setVisibility(View.VISIBLE);
        }
        // Example: three waiting anchors give the badge text "+3".
        this.parent.unreadView.setText(CommonUtils.builder("+").append(this.parent.activity.waitingAnchors.size()).toString());
    }
}
