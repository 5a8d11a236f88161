/*
 * View contract for displaying auth info, a loading state, errors and plain messages.
 */
package app.income;

import app.ui.BaseView;
import com.pelvelin.base_lib.model.personal.AuthInfoModel;

public interface AuthView extends BaseView {

    void showAuthInfo(AuthInfoModel.AuthInfoEntity authInfo);

    void showLoading();


    void showError(String err);

    void showMessage(String msg);

}
