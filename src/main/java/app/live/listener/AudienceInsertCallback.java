/*
 * HTTP callback for an insert request made from the video class audience screen. On success it
 * casts the result to InsertInfoResultModel and does nothing more; failures go to the HttpCallback
 * base built with the given view.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class AudienceInsertCallback extends HttpCallback {


    public AudienceInsertCallback(VideoLiveClassAudienceActivity activity, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel successModel = (InsertInfoResultModel) result;
    }
}
