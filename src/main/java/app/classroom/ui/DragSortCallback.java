/*
 * Lets a RecyclerView reorder items by long-press drag, with no swiping. onMove reorders the list
 * given to the constructor and reports the move to moveListener. onSelectedChanged greys the
 * dragged row, and clearView makes it transparent again. This class calls no adapter method, so
 * refreshing the display is left to the caller.
 */
package app.classroom.ui;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;

import java.util.Collections;
import java.util.List;

public class DragSortCallback<T> extends ItemTouchHelper.Callback {

    public Context context;
    public OnItemMoveListener moveListener;
    public List<T> items;
    /**
     * Holds the adapter position of the latest drop target. Every onMove overwrites it, and it is
     * kept afterwards.
     */
    public int targetPosition;

    public DragSortCallback(Context context, OnItemMoveListener moveListener, List<T> items) {
        this.context = context;
        this.moveListener = moveListener;
        this.items = items;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null) {
            ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(viewHolder.itemView);
        }
        // ItemTouchHelper passes a null holder when the state returns to idle, so only drag or
        // swipe states get the highlight.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grids may move in four directions and lists only vertically. Swipe flags are 0, so no
        // swipe starts and onSwiped has nothing to handle.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        ItemTouchHelper.Callback.getDefaultUIUtil().clearView(viewHolder.itemView);
        viewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        targetPosition = target.getAdapterPosition();
        // Adjacent swaps move one item and shift the rest. Moving from 1 to 4 swaps (1,2), (2,3)
        // and (3,4), so the item ends at 4 and the old items 2..4 move to 1..3.
        if (fromPosition < targetPosition) {
            for (int i = fromPosition; i < targetPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > targetPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        if (moveListener != null) {
            moveListener.onItemMove(fromPosition, targetPosition);
        }
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the new position.
        return true;
    }

}
