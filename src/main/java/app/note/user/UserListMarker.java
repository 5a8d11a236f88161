/*
 * Empty marker interface with no methods, implemented by UserListPresenter.
 */
package app.note.user;

public interface UserListMarker {

}
