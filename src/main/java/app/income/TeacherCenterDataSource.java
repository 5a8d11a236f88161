/*
 * Marker model type for teacher center data; declares no members.
 */
package app.income;

import app.base.mvp.BaseModel;

public interface TeacherCenterDataSource extends BaseModel {
}
