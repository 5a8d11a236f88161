/*
 * Empty contract type implemented by UserStatusPresenter; declares no methods.
 */
package app.income;

public interface UserStatusPresenterContract {
}
