package app.income;

import app.ui.BaseView;
import com.pelvelin.base_lib.model.MyCytaLiaModel;

import java.util.List;

public interface CytaLiaView extends BaseView {
    void showCytaLia(List<MyCytaLiaModel.MyCytaLiaEntity> items);

    /**
     * Shown instead of showCytaLia when the list is null or empty.
     */
    void showEmpty();
}
