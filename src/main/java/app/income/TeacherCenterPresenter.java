/*
 * Teacher center presenter; createModel supplies TeacherCenterModel for its requests.
 */
package app.income;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class TeacherCenterPresenter extends BasePresenter implements TeacherCenterPresenterContract {

    @Override
    public BaseModel createModel() {
        return new TeacherCenterModel();
    }

}
