/*
 * Success callback for an insert-info flag request; the response is cast to InsertInfoResultModel,
 * so any other type throws ClassCastException.
 */
package app.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.mian.QmoreApplication;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class InsertInfoFlagCallback extends HttpCallback {

    public InsertInfoFlagCallback(QmoreApplication application, BaseView view) {
        super(view);
    }

    @Override
    public void onSuccess(Object response){
        InsertInfoResultModel model = (InsertInfoResultModel)response;


    }

}
