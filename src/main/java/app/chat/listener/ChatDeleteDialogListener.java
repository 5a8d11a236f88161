/*
 * On confirm, clears the current chat's records through ImFacade, shows a success toast, posts a
 * ChatFragmentRefreshEvent and closes the chat settings screen.
 */
package app.chat.listener;

import app.base.AppContext;
import app.base.util.ConfirmDialogListener;
import app.base.util.ToastUtils;
import app.im.wrapper.ImFacade;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.ChatSettingActivity;
import com.pelvelin.base_lib.model.im.ChatFragmentRefreshEvent;

public class ChatDeleteDialogListener implements ConfirmDialogListener {
    public final ChatSettingActivity activity;

    public ChatDeleteDialogListener(ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void okClicked() {
        // Both the id and the type come from the screen's chat info, so the record cleared is the
        // one for the chat this screen shows.
        ImFacade.clearChatRecord(ChatSettingActivity.getChatInfo(activity).getId(), ChatSettingActivity.getChatInfo(activity).getType());
        ToastUtils.showMessage(AppContext.application, AppContext.application.getResources().getString(R.string.Delete_success));
        // Posted with code 100, the same code GroupDeleteDialogListener posts after clearing a
        // group chat.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChatFragmentRefreshEvent(100));
        activity.finish();
    }

    /**
     * Cancel leaves the records and the screen as they are.
     */
    @Override
    public void cancelClicked() {

    }
}
