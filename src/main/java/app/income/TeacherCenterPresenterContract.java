/*
 * Empty contract type implemented by TeacherCenterPresenter; declares no methods.
 */
package app.income;

public interface TeacherCenterPresenterContract {
}
