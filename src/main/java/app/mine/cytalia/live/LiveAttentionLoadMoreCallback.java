package app.mine.cytalia.live;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.MineLiveStudyAttentionModel;

import java.util.List;

// inner class
public class LiveAttentionLoadMoreCallback extends HttpCallback {
    public final LiveAttentionFragment fragment;

    public LiveAttentionLoadMoreCallback(LiveAttentionFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    /**
     * Load-more reply for the followed list. It appends to the existing data.
     */
    @Override
    public void onSuccess(Object data) {
        List<MineLiveStudyAttentionModel.MineLiveStudyAttentionEntity> mList = ((MineLiveStudyAttentionModel) data).getData();
        if (fragment.adapter != null) {
            fragment.adapter.addData(mList);
        }
        // A null or short page ends load-more. With pageSize 10, two items is the last page.
        if (mList == null || mList.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
