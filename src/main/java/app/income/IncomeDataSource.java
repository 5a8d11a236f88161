/*
 * Marker model type for income data, implemented by IncomeModel2; no members.
 */
package app.income;

import app.base.mvp.BaseModel;

public interface IncomeDataSource extends BaseModel {
}
