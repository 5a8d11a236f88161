/*
 * Shows friend search results: hides the phone search layout, then either reveals the empty state
 * or replaces the search adapter's rows and records the keyword the request was made with.
 */
package app.chat.listener;

import android.view.View;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.im.activity.SearchActivity;
import com.jaltelin.qmore.module.im.adapter.FriendSearchAdapter;
import com.pelvelin.base_lib.model.UserListResultModel;

import java.util.List;

/**
 * 搜索好友
 */
public class SearchFriendCallback extends HttpCallback{
    public final SearchActivity activity;
    public final String keyword;

    public SearchFriendCallback(SearchActivity activity, BaseView view, String keyword) {
        super(view);
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(Object result) {
        UserListResultModel model = (UserListResultModel) result;
        activity.searchLayPhone.setVisibility(View.GONE);
        // A null model, null data or an empty list all count as no results and show state 291 on
        // the empty view; the adapter keeps its old rows.
        if(model == null || model.getData() == null || model.getData().size() == 0) {
            activity.empty.setVisibility(View.VISIBLE);
            activity.empty.showState(291);
        } else {
            FriendSearchAdapter adapter = SearchActivity.getSearchAdapter(activity);
            List data = model.getData();
            // Clearing before adding makes the rows replace the previous search instead of
            // appending; the empty view's visibility is left as it was.
            adapter.dataList.clear();
            adapter.dataList.addAll(data);
            // The keyword stored is the one captured when this callback was built, so it matches
            // this response even if the input has changed since; keywords needs at least one slot.
            adapter.keywords[0] = keyword;
            adapter.notifyDataSetChanged();
        }
    }
}
