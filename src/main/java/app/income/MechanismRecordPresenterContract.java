/*
 * Empty contract type implemented by MechanismRecordPresenter; no methods.
 */
package app.income;

public interface MechanismRecordPresenterContract {

}
