/*
 * Handles a successful CytaLia response. The result is cast to MyCytaLiaModel, its entity list is
 * extracted, and the list goes to the presenter's view, which must implement CytaLiaView. The
 * emptiness test is delegated to CytaLiaPresenter.isListEmpty, so both classes use one definition
 * of empty.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.MyCytaLiaModel;

import java.util.List;

public class CytaLiaCallback extends HttpCallback {

    public final CytaLiaPresenter presenter;


    public CytaLiaCallback(CytaLiaPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        List<MyCytaLiaModel.MyCytaLiaEntity> data = ((MyCytaLiaModel) result).getData();

        // Null and empty lists both show the empty state and never reach showCytaLia.
        if (presenter.isListEmpty(data)) {

            ((CytaLiaView) presenter.view).showEmpty();
            return;
        }

        ((CytaLiaView) presenter.view).showCytaLia(data);

    }
}
