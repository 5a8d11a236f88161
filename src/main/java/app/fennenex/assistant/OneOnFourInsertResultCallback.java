/*
 * Closes the one-on-four class-arrangement activity once an insert request succeeds. The response
 * is cast to InsertInfoResultModel, but nothing in it is read.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class OneOnFourInsertResultCallback extends HttpCallback {
    public final OneOnFourAssistantClassArrangeActivity activity;

    public OneOnFourInsertResultCallback(OneOnFourAssistantClassArrangeActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        // If the response is of another type, this cast throws ClassCastException and finish is
        // never reached.
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        this.activity.finish();
    }
}
