/*
 * Handles a successful "load more" response for the looks list. It appends the returned entries to
 * the page's adapter and tells the page no more pages remain once a page arrives short.
 */
package app.chat.interaction;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.im.UserLookModel;

import java.util.List;

public class LookLoadMoreCallback extends HttpCallback {
    public final UserLookListPage page;

    public LookLoadMoreCallback(UserLookListPage page, BaseView baseView) {
        super(baseView);
        this.page=page;
    }


    @Override
    public void onSuccess(Object response) {
        List<UserLookModel.UserLookEntity> data = ((UserLookModel) response).getData();
        if (page.adapter != null) {
            page.adapter.addData(data);
        }
        // A null list or fewer entries than pageSize ends paging; for example, with pageSize 20 a
        // reply of 7 entries stops further loads.
        if (data == null || data.size() < page.getLoadPagerManager().pageSize) {
            page.finishLoadMoreWithNoMoreData();
        }
    }
}
