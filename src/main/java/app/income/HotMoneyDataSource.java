/*
 * Marker model type for the hot money banner source; adds no members.
 */
package app.income;

import app.base.mvp.BaseModel;

public interface HotMoneyDataSource extends BaseModel {
}
