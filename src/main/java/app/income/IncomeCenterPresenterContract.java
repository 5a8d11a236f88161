/*
 * Empty contract type implemented by IncomeCenterPresenter; it declares no methods.
 */
package app.income;

public interface IncomeCenterPresenterContract {

}
