package app.login.presenter;

/**
 * 登陆Presenter标记接口
 */

public interface LoginPresenterContract {
}
