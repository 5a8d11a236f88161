/*
 * Ends a user status update on UserStatusView. onComplete closes the loading state after the base
 * handling runs. onSuccess closes it as well before calling showStatusUpdated. The cast to
 * InsertInfoResultModel checks the result type, but its contents are not read; closeLoading comes
 * from BaseView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/* ====================  设置用户状态  ==================== */

public class UserStatusCallback extends HttpCallback {

    public final UserStatusPresenter presenter;

    public UserStatusCallback(UserStatusPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        super.onComplete();

        UserStatusView v = (UserStatusView) this.presenter.view;
        v.closeLoading();

    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel model = (InsertInfoResultModel) result;

        UserStatusView v = (UserStatusView) presenter.view;
        v.closeLoading();

        v.showStatusUpdated();
    }
}
