/*
 * On confirm, clears the current group chat's records through ImFacade, shows a success toast,
 * posts a ChatFragmentRefreshEvent and closes the group settings screen.
 */
package app.chat.listener;

import app.base.AppContext;
import app.base.util.ConfirmDialogListener;
import app.base.util.ToastUtils;
import app.im.wrapper.ImFacade;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity;
import com.pelvelin.base_lib.model.im.ChatFragmentRefreshEvent;

public class GroupDeleteDialogListener implements ConfirmDialogListener {
    public final ChatGroupSettingActivity activity;

    public GroupDeleteDialogListener(ChatGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        // The id and type both come from the group screen's chat info, so only this group's
        // records are cleared.
        ImFacade.clearChatRecord(ChatGroupSettingActivity.getChatInfo(activity).getId(), ChatGroupSettingActivity.getChatInfo(activity).getType());
        // The toast is shown as soon as clearChatRecord returns; no result from it is checked
        // here.
        ToastUtils.showMessage(AppContext.application, AppContext.application.getResources().getString(R.string.Delete_success));
        // Code 100 is the same one ChatDeleteDialogListener posts for a one-to-one chat.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChatFragmentRefreshEvent(100));
        activity.finish();
    }

    /**
     * Cancel changes nothing.
     */
    @Override
    public void cancelClicked() {

    }
}
