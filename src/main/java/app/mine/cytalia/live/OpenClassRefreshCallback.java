/*
 * Fills the open class list from a single reply by rebuilding the adapter and replacing its items;
 * unlike the other refresh callbacks, it never marks paging finished, because its fragment
 * disables load-more.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.UserClassListModel;

import java.util.List;

public class OpenClassRefreshCallback extends HttpCallback {
    public final OpenClassSubscribeFragment fragment;

    public OpenClassRefreshCallback(OpenClassSubscribeFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        List<UserClassListModel.UserClassEntity> mData = ((UserClassListModel) data).getData();
        fragment.initAdapter();
        if (fragment.adapter != null) {
            fragment.adapter.setData(mData);
        }
    }
}
