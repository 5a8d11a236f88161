package app.teaching.appointment;

/**
 * Posted when a comment of the list changed (a reply was sent): the comment lists reload.
 */
public class CommentUpdateEvent {
}
