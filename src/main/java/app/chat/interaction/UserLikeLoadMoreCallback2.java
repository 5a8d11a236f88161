/*
 * Handles a successful "load more" response for likes. It appends entries to the page's adapter
 * and ends paging when the page arrives short.
 */
package app.chat.interaction;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.im.UserLikeModel;

import java.util.List;

public class UserLikeLoadMoreCallback2 extends HttpCallback {
    public final UserLikeListPage page;

    public UserLikeLoadMoreCallback2(UserLikeListPage page, BaseView baseView) {
        super(baseView);
        this.page=page;
    }

    @Override
    public void onSuccess(Object response) {
        List<UserLikeModel.UserLikeEntity> data = ((UserLikeModel) response).getData();
        if (page.adapter != null) {
            page.adapter.addData(data);
        }
        // With pageSize 10, a reply of 10 entries keeps paging open, while 9 or a null list stops
        // it.
        if (data == null || data.size() < page.getLoadPagerManager().pageSize) {
            page.finishLoadMoreWithNoMoreData();
        }
    }
}
