/*
 * Marker model type for recommender data, implemented by RecommenderModel; no members.
 */
package app.income;

import app.base.mvp.BaseModel;

public interface RecommenderDataSource extends BaseModel {

}
