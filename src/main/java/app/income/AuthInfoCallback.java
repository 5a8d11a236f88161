/*
 * Delivers the result of an auth-info request to the view held by InsertInfoPresenter, cast to
 * AuthView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.personal.AuthInfoModel;

import java.util.List;

public class AuthInfoCallback extends HttpCallback {

    public final InsertInfoPresenter presenter;

    public AuthInfoCallback(InsertInfoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result){
        AuthInfoModel model = (AuthInfoModel)result;

        List<AuthInfoModel.AuthInfoEntity> listData = model.getData();

        // Only the first entry is shown; a null or empty list shows nothing and leaves the view as
        // it was.
        if(listData != null && listData.size() > 0) {

            AuthInfoModel.AuthInfoEntity authInfoEntity = listData.get(0);

            ((AuthView) presenter.view).showAuthInfo(authInfoEntity);

        }

    }

}
