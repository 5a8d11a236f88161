package app.login.presenter;

/**
 * 用户Presenter标记接口
 */

public interface UserPresenterContract {

}
