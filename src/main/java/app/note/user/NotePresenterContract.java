/*
 * Member-less extension of BaseModel, implemented by NoteRemoteModel as its model type.
 */
package app.note.user;

import app.base.mvp.BaseModel;

public interface NotePresenterContract extends BaseModel {

}
