/*
 * Empty marker interface with no methods; NoteSearchPresenter implements it.
 */
package app.note.user;

public interface NoteMarker {

}
