/*
 * Marker model type for user status updates; declares no members.
 */
package app.income;

import app.base.mvp.BaseModel;

public interface UserStatusDataSource extends BaseModel {
}
