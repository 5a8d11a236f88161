/*
 * Marker model type for CytaLia data; declares nothing beyond BaseModel.
 */
package app.income;

import app.base.mvp.BaseModel;

public interface CytaLiaDataSource extends BaseModel {
}
