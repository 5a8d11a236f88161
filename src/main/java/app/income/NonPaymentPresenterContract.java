/*
 * Empty contract type implemented by NonPaymentOrderPresenter; declares no methods.
 */
package app.income;

public interface NonPaymentPresenterContract {

}
