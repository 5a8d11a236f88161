/*
 * Handles a successful refresh of the likes list. It replaces the adapter's data and marks the end
 * when the first page is already short.
 */
package app.chat.interaction;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.im.UserLikeModel;

import java.util.List;

/**
 * remark: 刷新的回调
 */
public  class UserLikeRefreshCallback2 extends HttpCallback {
    public final UserLikeListPage page;

    public UserLikeRefreshCallback2(UserLikeListPage page, BaseView baseView) {
        super(baseView);
        this.page=page;
    }


    @Override
    public void onSuccess(Object response) {
        List<UserLikeModel.UserLikeEntity> data = ((UserLikeModel) response).getData();
        // initAdapter runs before the null check, so the check below sees whatever adapter it
        // leaves.
        page.initAdapter();
        if (page.adapter != null) {
            // setData replaces the list, unlike the load-more callback's addData.
            page.adapter.setData(data);
        }
        if (data == null || data.size() < page.getLoadPagerManager().pageSize) {
            // A short or null first page ends the refresh with no more data, so no load-more
            // request follows.
            page.finishRefreshWithNoMoreData();
        }
    }
}
