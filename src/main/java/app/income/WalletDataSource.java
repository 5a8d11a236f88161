/*
 * Marker model type for wallet requests, implemented by WalletRemoteModel; no members.
 */
package app.income;

import app.base.mvp.BaseModel;

public interface WalletDataSource extends BaseModel {

}
