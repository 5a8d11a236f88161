/*
 * On a single tap, shows the anchor's queue of waiting co-hosts in a popup at the bottom of the
 * screen, or shows a toast when the queue is empty. The activity's pendingAnchors list backs the
 * popup: the same list object goes to the WaitingAnchorAdapter that displays it and to the
 * DragSortCallback that reorders it. A pack-up view in the popup gets an
 * AnchorListDismissClickListener.
 */
package app.live.listener;

import app.common.CommonUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.text.SafeClickListener;
import app.classroom.ui.DragSortCallback;
import app.live.anchor.WaitingAnchorAdapter;
import app.ui.animation.popup.AnchoredPopup;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public class ShowWaitingListClickListener extends SafeClickListener {
    public final UnreadCountTextView unreadView;
    public final VideoLiveClassAnchorActivity activity;

    public ShowWaitingListClickListener(VideoLiveClassAnchorActivity anchorActivity, UnreadCountTextView unreadView) {
        this.activity = anchorActivity;
        this.unreadView = unreadView;
    }

    @Override
    public void onSingleClick(View view) {

        // A null or empty queue ends the tap here, so no popup, adapter or touch helper is
        // created.
        if (this.activity.pendingAnchors == null || this.activity.pendingAnchors.size() == 0) {
            CommonUtils.showToast(this.activity, R.string.There_are_no_waiting_personnel, this.activity);

            return;
        }

        View anchorView = CommonUtils.getRootView(this.activity);
        AnchoredPopup peopleListPopups = JsonUtils.createPopup(-1, -1, this.activity, R.layout.pop_dialog_waiding_linkmac_list, true);

        // The pack-up view is found inside the popup's own layout, not the activity's.
        View pack_up_tv = peopleListPopups.findViewById(R.id.pop_dialog_waiting_linkmac_list_tv_pack_up);

        pack_up_tv.setOnClickListener(new AnchorListDismissClickListener(this, peopleListPopups));

        RecyclerViewFixed output_list = (RecyclerViewFixed) peopleListPopups.findViewById(R.id.pop_dialog_waiting_linkmac_list_rv);
        output_list.setOrientation(RecyclerView.VERTICAL);
        WaitingAnchorAdapter waitingAnchorAdapter = new WaitingAnchorAdapter(R.layout.item_waiting_linkmac, this.activity, this.activity.pendingAnchors);
        // The adapter and DragSortCallback receive the same pendingAnchors list object, and the
        // adapter is also the one the callback is given.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new DragSortCallback(this.activity, waitingAnchorAdapter, this.activity.pendingAnchors));
        output_list.setItemAnimator(new DefaultItemAnimator());
        // Attaching connects the drag-sort callback to this list, so items can be dragged within
        // the popup.
        mItemTouchHelper.attachToRecyclerView(output_list);
        waitingAnchorAdapter.setActivity(activity);
        output_list.setAdapter(waitingAnchorAdapter);
        // The popup is anchored to the activity's root view at the bottom, with zero x and y
        // offsets.
        peopleListPopups.show(anchorView, Gravity.BOTTOM, 0, 0);
    }
}
