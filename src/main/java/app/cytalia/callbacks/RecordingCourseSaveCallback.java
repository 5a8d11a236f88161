/*
 * Success handler for a save request made from the recording player. It casts the response to
 * InsertInfoResultModel and does nothing more, so the player screen stays as it is.
 */
package app.cytalia.callbacks;

import com.jaltelin.qmore.module.me.activity.cytaLia.RecordingCoursePlayerActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import app.api.HttpCallback;
import app.ui.BaseView;

public class RecordingCourseSaveCallback extends HttpCallback {
    public RecordingCourseSaveCallback(RecordingCoursePlayerActivity activity, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(Object model) {
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) model;
    }

}
