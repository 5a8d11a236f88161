/*
 * Marker model type for income center data; declares no members of its own.
 */
package app.income;

import app.base.mvp.BaseModel;

public interface IncomeCenterDataSource extends BaseModel {

}
