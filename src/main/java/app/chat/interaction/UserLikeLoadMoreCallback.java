/*
 * Appends one fetched page of liked users to the fragment's adapter and ends paging once a page
 * comes back short.
 */
package app.chat.interaction;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.im.UserLikeModel;

import java.util.List;

public class UserLikeLoadMoreCallback extends HttpCallback {

    public final UserLikeListFragment owner;
    public UserLikeLoadMoreCallback(UserLikeListFragment fragment, BaseView view){
        super(view);
        owner = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        UserLikeModel model = (UserLikeModel) response;
        List<UserLikeModel.UserLikeEntity> data = model.getData();
        if(owner.adapter != null){
            owner.adapter.addData(data);
        }
        // With pageSize 20, a null list or a page of 13 rows stops further loads; exactly 20 rows
        // lets another page be requested.
        if(data == null || data.size() < owner.getLoadPagerManager().pageSize){
            owner.finishLoadMoreWithNoMoreData();
        }
    }
}
