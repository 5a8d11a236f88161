/*
 * Fills the UserLookListFragment list with the first page after a refresh and marks it complete
 * when that page is short.
 */
package app.chat.interaction;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.im.UserLookModel;

import java.util.List;

public class UserLookRefreshCallback extends HttpCallback {

    public final UserLookListFragment owner;
    public UserLookRefreshCallback(UserLookListFragment fragment, BaseView view){
        super(view);
        owner = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        UserLookModel model = (UserLookModel) response;
        List<UserLookModel.UserLookEntity> data = model.getData();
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
