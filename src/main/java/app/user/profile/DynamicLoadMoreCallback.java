package app.user.profile;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.UserDetailDynamicFragment;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserModel;

import java.util.List;

public class DynamicLoadMoreCallback extends HttpCallback {

    public final UserDetailDynamicFragment fragment;

    public DynamicLoadMoreCallback(UserDetailDynamicFragment fragment, BaseView iBaseView) {
        super(iBaseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
        NoteUserModel noteMeModel = (NoteUserModel) entity;
        List<NoteUserEntity> note_list = noteMeModel.getData();
        // Appends this page to the existing data instead of replacing it.
        UserDetailDynamicFragment.getDynamicAdapter(fragment).addData(note_list);
        // This is the same end test as refresh: a null page or a short one, such as 3 of 10, calls
        // finishLoadMoreWithNoMoreData(). Page info is read only for a non-null list.
        if(note_list == null || note_list.size() < UserDetailDynamicFragment.getPageInfo(fragment).pageSize){
            if(fragment.smartRefreshLayout != null) fragment.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
