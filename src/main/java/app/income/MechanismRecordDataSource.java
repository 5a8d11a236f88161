/*
 * Marker model type for mechanism record data; declares no members.
 */
package app.income;

import app.base.mvp.BaseModel;

public interface MechanismRecordDataSource extends BaseModel {

}
