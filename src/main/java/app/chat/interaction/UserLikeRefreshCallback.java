/*
 * Fills the liked-user list with the first page after a refresh and marks it complete when that
 * page is short.
 */
package app.chat.interaction;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.im.UserLikeModel;

import java.util.List;

/**
 * 描述：    喜欢
 */
public class UserLikeRefreshCallback extends HttpCallback {

    public final UserLikeListFragment owner;
    public UserLikeRefreshCallback(UserLikeListFragment fragment, BaseView view){
        super(view);
        owner = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        UserLikeModel model = (UserLikeModel) response;
        List<UserLikeModel.UserLikeEntity> data = model.getData();
        owner.initAdapter();
        if(owner.adapter != null){
            // setData replaces the rows, unlike the load-more callback, which appends.
            owner.adapter.setData(data);
        }
        // A null list or fewer rows than pageSize, such as 7 of 20, ends paging right after the
        // refresh.
        if(data == null || data.size() < owner.getLoadPagerManager().pageSize){
            owner.finishRefreshWithNoMoreData();
        }
    }
}
