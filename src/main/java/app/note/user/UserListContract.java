/*
 * Member-less extension of BaseModel that UserListModel implements as its model type.
 */
package app.note.user;

import app.base.mvp.BaseModel;

public interface UserListContract extends BaseModel {
    
}
