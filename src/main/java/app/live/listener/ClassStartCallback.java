/*
 * HTTP callback for the class start request sent from LiveSceneBooking. On success it finishes the
 * booking activity through the ActivityHolder singleton. The response must be a ClasssStartModel,
 * or the cast throws.
 */
package app.live.listener;

import com.pelvelin.base_lib.model.home.ClasssStartModel;

import app.api.HttpCallback;
import app.base.util.activity.ActivityHolder;
import app.ui.BaseView;

public class ClassStartCallback extends HttpCallback {
    public final LiveSceneBooking presenter;

    public ClassStartCallback(LiveSceneBooking liveSceneBooking, BaseView baseView) {
        super(baseView);
        this.presenter = liveSceneBooking;
    }
    @Override
    public void onSuccess(Object response) {
        ClasssStartModel classsStartModel = (ClasssStartModel) response;
        ActivityHolder.instance.finishActivity(presenter.activity);
    }
}
