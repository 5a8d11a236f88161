package app.classroom.ui;

/** A list whose rows can be dragged into another order (DragSortCallback tells it each move). */
public interface MoveListener {
    boolean onItemMove(int fromPosition, int toPosition);
}
