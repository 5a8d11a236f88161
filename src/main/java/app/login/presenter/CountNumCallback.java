/*
 * Handles a successful appointment-count request. It casts the result to MeCountNumModel and
 * passes its data to the presenter's view, cast to UserView, through showCountNum.
 */
package app.login.presenter;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.MeCountNumModel;

public class CountNumCallback extends HttpCallback {
    public final UserPresenter presenter;

    public CountNumCallback(UserPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast relies on the request built in UserApi.getCountNum producing this model.
        MeCountNumModel resp = (MeCountNumModel) response;
        ((UserView) presenter.view).showCountNum(resp.getData());
    }
}
