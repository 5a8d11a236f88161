/*
 * After a successful remove request, drops from the adapter the entries it currently reports as
 * selected. Nothing else happens here, such as a reload or closing a loading indicator.
 */
package app.ui.youthmodel.listeners;

import com.jaltelin.qmore.module.me.activity.youthModel.MyWhiteListActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MyWhiteListRemoveCallback extends HttpCallback<InsertInfoResultModel> {

    public final MyWhiteListActivity activity;

    public MyWhiteListRemoveCallback(MyWhiteListActivity activity, BaseView base_view) {
        super(base_view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel result) {
        // The selection is read when the response arrives, so it must still hold the removed
        // entries at that point.
        if (MyWhiteListActivity.getAdapter(activity) != null)
            MyWhiteListActivity.getAdapter(activity).removeAll(MyWhiteListActivity.getAdapter(activity).getSelectedList());
    }
}
