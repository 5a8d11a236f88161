/*
 * Shows group search results on the search screen the way SearchFriendCallback shows friends, but
 * hands the list to the group adapter's setData.
 */
package app.chat.listener;

import android.view.View;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.im.activity.SearchActivity;
import com.pelvelin.base_lib.model.home.MessageGroupListModel;

/**
 * 搜索群组
 */
public class SearchGroupCallback extends HttpCallback{
    public final SearchActivity activity;

    public SearchGroupCallback(SearchActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        MessageGroupListModel model = (MessageGroupListModel) result;
        activity.searchLayPhone.setVisibility(View.GONE);
        // No model, no data or an empty list shows empty state 291 and leaves the group adapter
        // untouched.
        if(model == null || model.getData() == null || model.getData().size() == 0) {
            activity.empty.setVisibility(View.VISIBLE);
            activity.empty.showState(291);
        } else {
            // Unlike the friend search, no keyword is stored with the results.
            SearchActivity.getGroupAdapter(activity).setData(model.getData());
        }
    }
}
