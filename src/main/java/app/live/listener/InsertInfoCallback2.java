/*
 * Receives the result of an insert-info request made from MenberListActivity. The success handler
 * only casts the result to InsertInfoResultModel, so nothing on screen changes on success.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class InsertInfoCallback2 extends HttpCallback {
    public InsertInfoCallback2(MenberListActivity activity, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(Object model) {
        InsertInfoResultModel insertInfo = (InsertInfoResultModel) model;
    }
}
