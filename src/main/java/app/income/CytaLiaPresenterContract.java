package app.income;

/**
 * Declares no members. CytaLiaPresenter implements it only as a type.
 */
public interface CytaLiaPresenterContract {
}
