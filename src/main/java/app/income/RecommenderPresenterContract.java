/*
 * Empty contract type implemented by RecommenderPresenter; declares no methods.
 */
package app.income;

public interface RecommenderPresenterContract {
}
