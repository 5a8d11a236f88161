package app.chat.listener;

import com.tencent.imsdk.TIMFriendshipManager;

import java.util.HashMap;

import app.base.util.InputDialogCallback;

/**
 * 备注对话框回调
 */
public class RemarkDialogCallback implements InputDialogCallback {
    public final RemarkClickListener listener;

    public RemarkDialogCallback(RemarkClickListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the input as the remark of the friend whose profile is shown; the null callback means
     * neither success nor failure is reported.
     */
    @Override
    public void okClicked(String inputValue) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("Tag_SNS_IM_Remark", inputValue);
        TIMFriendshipManager.getInstance().modifyFriend(String.valueOf(listener.activity.userId), profile, null);
    }

    @Override
    public void cancelClicked() {}
}
