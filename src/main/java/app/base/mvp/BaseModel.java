/*
 * Marker interface with no methods; BasePresenter requires its model type to implement it.
 */
package app.base.mvp;

public interface BaseModel {
}
