package app.income;

/**
 * Declares no members. IncomePresenter implements it only as a type.
 */
public interface IncomePresenterContract {
}
