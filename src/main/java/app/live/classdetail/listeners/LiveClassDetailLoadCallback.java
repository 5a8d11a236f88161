/*
 * Sets up the live class detail screen from the first message group in a successful response. The
 * group is stored on the activity before the head click, title edit, refresh and adapter steps
 * run. The edit and lecturer click listeners in this package later read that stored group back.
 */
package app.live.classdetail.listeners;

import com.jaltelin.qmore.module.home.activity.live.classDetails.LiveClassDetailActivity;
import com.pelvelin.base_lib.model.home.MessageGroupListModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class LiveClassDetailLoadCallback extends HttpCallback {
    public final LiveClassDetailActivity activity;

    public LiveClassDetailLoadCallback(LiveClassDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        MessageGroupListModel model = (MessageGroupListModel) data;
        // A null or empty list returns before anything is stored or bound, so none of the setup
        // steps run.
        if (model.getData() == null) return;
        if (model.getData().size() <= 0) return;
        LiveClassDetailActivity.setGroupEntity(activity, model.getData().get(0));
        LiveClassDetailActivity.bindHeadClick(activity);
        LiveClassDetailActivity.bindEditTitle(activity);
        LiveClassDetailActivity.refresh(activity);
        LiveClassDetailActivity.setupAdapter(activity);
    }
}
