/*
 * On a successful insert request, sets the add-whitelist screen's result to RESULT_OK and closes
 * that screen through ActivityHolder, so the screen that started it for a result receives an OK
 * result.
 */
package app.ui.youthmodel.listeners;

import android.app.Activity;
import android.content.Intent;

import com.jaltelin.qmore.module.me.activity.youthModel.AddWhiteListActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.activity.ActivityHolder;

public class AddWhiteListInsertCallback extends HttpCallback<InsertInfoResultModel> {

    public final AddWhiteListActivity activity;

    public AddWhiteListInsertCallback(AddWhiteListActivity activity, BaseView view) {

        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel result) {

        // The intent is empty and carries no data; the caller only learns that the result is OK.
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        ActivityHolder.ActivityJumper.finishActivity(AddWhiteListActivity.class);
    }
}
