/*
 * Shows the anchor's queue of users waiting to join. On a tap it toasts and stops if
 * activity.waitingAnchors is null or empty; otherwise it builds a popup docked at the bottom that
 * lists the queue. The list uses WaitingAnchorAdapter over the list the activity owns, plus an
 * ItemTouchHelper with DragSortCallback for dragging entries. The popup's pack-up view gets an
 * OnlineCountClickListener built from this listener and the popup.
 */
package app.live.listener;

import android.view.Gravity;
import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAnchorActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

import app.live.anchor.WaitingAnchorAdapter;
import app.classroom.ui.DragSortCallback;
import app.ui.animation.popup.AnchoredPopup;
import app.ui.text.SafeClickListener;
import app.base.util.JsonUtils;
import app.common.CommonUtils;

public class WaitingListClickListener extends SafeClickListener {

    public final VideoLiveSceneAnchorActivity activity;
    /** The badge with the number waiting. */
    public final UnreadCountTextView unreadCountView;

    public WaitingListClickListener(VideoLiveSceneAnchorActivity activity
            ,UnreadCountTextView unreadCountView
    ) {
        this.activity = activity;
        this.unreadCountView = unreadCountView;
    }

    @Override
    public void onSingleClick(View v) {
        // The check comes before any popup is built, so an empty queue never opens an empty list.
        if(activity.waitingAnchors == null || activity.waitingAnchors.size() == 0){
            CommonUtils.showToast(activity,R.string.There_are_no_waiting_personnel,activity);
            return ;
        }

        // The root view is fetched first because show needs it as the parent to place the popup
        // against.
        View rootView = CommonUtils.getRootView(activity);

        AnchoredPopup dialog = JsonUtils.createPopup(-1,-1,
                activity, R.layout.pop_dialog_waiding_linkmac_list,true);

        dialog.findViewById(R.id.pop_dialog_waiting_linkmac_list_tv_pack_up)
                .setOnClickListener(new OnlineCountClickListener(this, dialog));

        RecyclerViewFixed recyclerView = (RecyclerViewFixed) dialog.findViewById(R.id.pop_dialog_waiting_linkmac_list_rv);
        recyclerView.setColumnCount(1);
        WaitingAnchorAdapter waitingAdapter = new WaitingAnchorAdapter(R.layout.item_waiting_linkmac, activity, activity.waitingAnchors);
        // The drag callback gets the same list object as the adapter, so any reorder it makes is
        // seen by the adapter and by the activity alike.
        androidx.recyclerview.widget.ItemTouchHelper touchHelper1 = new androidx.recyclerview.widget.ItemTouchHelper(new DragSortCallback<>(activity, waitingAdapter, activity.waitingAnchors));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        touchHelper1.attachToRecyclerView(recyclerView);
        // The adapter gets the activity twice, in the constructor and through setActivity, before
        // it is attached to the list.
        waitingAdapter.setActivity(activity);
        recyclerView.setAdapter(waitingAdapter);

        // The popup is shown only after the list, adapter and touch helper are fully set up,
        // docked at the bottom with no offset.
        dialog.show(rootView, Gravity.BOTTOM, 0, 0);
    }
}
