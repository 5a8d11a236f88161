/*
 * Declares no members; IncomeLogPresenter implements it.
 */
package app.income;

public interface IncomePresenter2 {



}
