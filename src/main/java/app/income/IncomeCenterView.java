/*
 * View contract that displays one IncomeCenterEntity from the earnings response.
 */
package app.income;

import app.ui.BaseView;
import com.pelvelin.base_lib.model.personal.IncomeCenterEntity;

public interface IncomeCenterView extends BaseView {
    void showIncomeCenter(IncomeCenterEntity item);
}
