/*
 * Presenter that supplies CytaLiaModel2 as its model and owns the empty-list test that
 * CytaLiaCallback uses.
 */
package app.income;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;
import com.pelvelin.base_lib.model.MyCytaLiaModel;

import java.util.List;

public class CytaLiaPresenter extends BasePresenter implements CytaLiaPresenterContract {

    @Override
    public BaseModel createModel() {
        return new CytaLiaModel2();
    }

    /**
     * Null counts as empty, so callers need no separate null check.
     */
    public final boolean isListEmpty(List<MyCytaLiaModel.MyCytaLiaEntity> data) {
        return data == null || data.size() == 0;
    }

}
