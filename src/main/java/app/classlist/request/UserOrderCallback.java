/*
 * Delivers gift-order lists to a CommentPresenter's CourseDetailView through showOrders and closes
 * that view's loading indicator when the request completes.
 */
package app.classlist.request;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.UserOrderModel;

import java.util.List;

/**
 * 送礼物列表回调
 */
public class UserOrderCallback extends HttpCallback {

    public final CommentPresenter presenter;

    public UserOrderCallback(CommentPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        ((CourseDetailView)presenter.view).closeLoading();
    }

    @Override
    public void onSuccess(Object data) {
        UserOrderModel model = (UserOrderModel) data;
        List<UserOrderModel.UserOrderEntity> list = model.getData();
        ((CourseDetailView) presenter.view).showOrders(list);
    }

}
