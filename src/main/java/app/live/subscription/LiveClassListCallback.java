/*
 * Shows the live class list when the load succeeds. It builds a LiveClassListAdapter over the
 * returned classes with the item_live_class layout and load-more on, and sets it on the activity's
 * recyclerViewFixed. Each response gets a new adapter, so any earlier selection starts empty.
 */
package app.live.subscription;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher.LiveCourseSubscriptionActivity;
import com.pelvelin.base_lib.model.personal.UserClassListModel;
import com.pelvelin.base_lib.model.personal.UserClassListModel.UserClassEntity;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 课程列表加载完成回调
 */
public class LiveClassListCallback extends HttpCallback {
    /**
     * Screen holding the list; adapter item listeners reach it through this field.
     */
    public final LiveCourseSubscriptionActivity activity;

    public LiveClassListCallback(LiveCourseSubscriptionActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        List<UserClassEntity> data = ((UserClassListModel) response).getData();
        activity.recyclerViewFixed.setAdapter(new LiveClassListAdapter(this, R.layout.item_live_class, activity, data, true));
    }
}
