package app.mine.cytalia.live;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.MineLiveStudyAttentionModel;

import java.util.List;

// inner class
public class LiveAttentionRefreshCallback extends HttpCallback {
    public final LiveAttentionFragment fragment;

    public LiveAttentionRefreshCallback(LiveAttentionFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    /**
     * Refresh reply for the followed list. It replaces the adapter data.
     */
    @Override
    public void onSuccess(Object data) {
        List<MineLiveStudyAttentionModel.MineLiveStudyAttentionEntity> mData = ((MineLiveStudyAttentionModel) data).getData();
        fragment.initAdapter();
        if (fragment.adapter != null) {
            fragment.adapter.setData(mData);
        }
        // A null list or fewer items than pageSize ends paging, e.g. six items with pageSize 10.
        if (mData == null || mData.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
    }
}
