package app.classroom.ui;

/**
 * Told of a row dragged from one position of a list to another (DragSortCallback); the list is
 * already reordered, the adapter shows the move.
 */
public interface OnItemMoveListener {
    boolean onItemMove(int fromPosition, int toPosition);
}
