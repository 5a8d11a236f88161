package dynamic.detail.callbacks;

import app.base.util.ToastUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.model.event.DeleteNoteUserEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

// 收藏接口回调
public class AddFriendCallback extends HttpCallback {
    public final CollectMenuAction menuAction;

    public AddFriendCallback(CollectMenuAction menuAction, BaseView baseView) {
        super(baseView);
        this.menuAction = menuAction;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) response;
        // Shows the add_friend_tip_success text and posts the delete-user event with deleteUserId,
        // as ShieldUserCallback does, without checking for -1.
        ToastUtils.showMessage(menuAction.activity, menuAction.activity.getResources().getString(R.string.add_friend_tip_success));
        EventBus.getDefault().post(new DeleteNoteUserEvent(DynamicDetailActivity.deleteUserId));
    }
}
