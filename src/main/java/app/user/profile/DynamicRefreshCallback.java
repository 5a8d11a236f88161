package app.user.profile;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.UserDetailDynamicFragment;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserModel;

import java.util.List;

public class DynamicRefreshCallback extends HttpCallback {

    public final UserDetailDynamicFragment fragment;

    public DynamicRefreshCallback(UserDetailDynamicFragment fragment, BaseView iBaseView) {
        super(iBaseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
        NoteUserModel noteMeModel = (NoteUserModel) entity;
        List<NoteUserEntity> note_list = noteMeModel.getData();
        // Replaces the adapter's data with this page and attaches the adapter to the fixed
        // recycler view again.
        UserDetailDynamicFragment.getDynamicAdapter(fragment).setData(note_list);
        fragment.recyclerViewFixed.setAdapter(UserDetailDynamicFragment.getDynamicAdapter(fragment));
        // A null page, or one with fewer items than pageSize, counts as the last page. For
        // example, 7 items with pageSize 10 calls finishRefreshWithNoMoreData(). Page info is read only when the list is
        // non-null.
        if(note_list == null || note_list.size() < UserDetailDynamicFragment.getPageInfo(fragment).pageSize){
            if(fragment.smartRefreshLayout != null) fragment.smartRefreshLayout.finishRefreshWithNoMoreData();
        }
    }
}
