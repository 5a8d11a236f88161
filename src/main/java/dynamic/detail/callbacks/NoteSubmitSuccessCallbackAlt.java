/*
 * Ends the private upload path. On a successful insertNote response it calls closeLoading, posts a
 * DynamicEvent on the default EventBus, and finishes the editor activity reached through
 * parent.parent.
 */
package dynamic.detail.callbacks;

import com.pelvelin.base_lib.model.event.DynamicEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class NoteSubmitSuccessCallbackAlt extends HttpCallback<InsertInfoResultModel> {
    public final NoteUploadPrivateListener parent;

    public NoteSubmitSuccessCallbackAlt(NoteUploadPrivateListener parent, BaseView base){
        super(base);
        this.parent=parent;
    }

    @Override
    public void onSuccess(InsertInfoResultModel insertInfoResultModel){
        parent.parent.activity.closeLoading();
        org.greenrobot.eventbus.EventBus.getDefault().post(new DynamicEvent());
        parent.parent.activity.finish();
    }
}
