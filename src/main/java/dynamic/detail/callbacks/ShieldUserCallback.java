/*
 * On a successful shield request it shows the add_friend_tip_success string and posts
 * DeleteNoteUserEvent with the activity's static deleteUserId for subscribers.
 */
package dynamic.detail.callbacks;

import app.base.util.ToastUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.model.event.DeleteNoteUserEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

// 屏蔽好友接口回调
public class ShieldUserCallback extends HttpCallback {
    public final ShieldUserMenuAction menuAction;

    public ShieldUserCallback(ShieldUserMenuAction menuAction, BaseView baseView) {
        super(baseView);
        this.menuAction = menuAction;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) response;
        ToastUtils.showMessage(menuAction.activity, menuAction.activity.getResources().getString(R.string.add_friend_tip_success));
        // No -1 check is made here, unlike DeleteNoteCallback, so the event is posted with
        // whatever id is stored.
        EventBus.getDefault().post(new DeleteNoteUserEvent(DynamicDetailActivity.deleteUserId));
    }
}
