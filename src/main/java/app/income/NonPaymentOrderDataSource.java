/*
 * Marker model type for non-payment orders; declares no members.
 */
package app.income;

import app.base.mvp.BaseModel;

public interface NonPaymentOrderDataSource extends BaseModel {
}
