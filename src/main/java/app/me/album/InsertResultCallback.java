/*
 * Handles the reply to an insert request. On failure it runs the base error handling and then
 * shows a network-error toast. On success it rebuilds the adapter as a three-column grid of the
 * locally held photos.
 */
package app.me.album;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.Albumn.AlbumnActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class InsertResultCallback extends HttpCallback {

    public final AlbumnActivity activity;

    public InsertResultCallback(AlbumnActivity activity, BaseView v) {
        super(v);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        CommonUtils.showToast(activity, R.string.Network_Error, activity);
    }

    @Override
    public void onSuccess(Object data) {
        // Nothing in the reply is read beyond the cast. The grid is filled from the activity's own
        // photos list.
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) data;
        activity.initAdapter();
        activity.setSpanCount(3);
        activity.setGridSpacing(3, 12);
        if (activity.adapter != null)
            ((BaseRecyclerAdapter2) activity.adapter).setData(AlbumnActivity.getPhotos(activity));
    }
}
