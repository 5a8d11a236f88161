/*
 * Loads the note and its author into the detail screen: on success the first returned entity
 * becomes the activity's note, and the note views and user views are then redrawn.
 */
package dynamic.detail.callbacks;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.model.dynamic.NoteUserModel;

import app.api.HttpCallback;
import app.ui.BaseView;

import java.util.List;

// 加载笔记发布者信息接口回调
public class NoteUserLoadCallback extends HttpCallback {
    public final DynamicDetailActivity activity;

    public NoteUserLoadCallback(DynamicDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        NoteUserModel noteUserModel = (NoteUserModel) response;
        List<NoteUserEntity> list;
        // A null or empty list leaves the previous note and views untouched; entries after the
        // first are ignored.
        if ((list = noteUserModel.getData()) != null && list.size() > 0) {
            DynamicDetailActivity.setNoteUser(activity, list.get(0));
            // Both refreshes run only after the new note is stored.
            DynamicDetailActivity.refreshNoteViews(activity);
            DynamicDetailActivity.refreshUserViews(activity);
        }
    }
}
