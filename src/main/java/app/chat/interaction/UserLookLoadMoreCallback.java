/*
 * Appends one fetched page of UserLookEntity rows to the fragment's adapter and ends paging once a
 * page comes back short.
 */
package app.chat.interaction;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.im.UserLookModel;

import java.util.List;

public class UserLookLoadMoreCallback extends HttpCallback {

    public final UserLookListFragment owner;
    public UserLookLoadMoreCallback(UserLookListFragment fragment, BaseView view){
        super(view);
        owner = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        UserLookModel model = (UserLookModel) response;
        List<UserLookModel.UserLookEntity> data = model.getData();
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
