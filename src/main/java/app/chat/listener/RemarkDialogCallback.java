package app.chat.listener;

import com.tencent.imsdk.TIMFriendshipManager;

import java.util.HashMap;

import app.base.util.InputDialogCallback;

/**
 * 备注对话框回调
 */
public class RemarkDialogCallback implements InputDialogCallback {
    public RemarkDialogCallback(RemarkClickListener listener) {}

    /**
     * Writes the input under the remark profile key via modifySelfProfile; the null callback means
     * neither success nor failure is reported.
     */
    @Override
    public void okClicked(String inputValue) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("Tag_SNS_IM_Remark", inputValue);
        TIMFriendshipManager.getInstance().modifySelfProfile(profile, null);
    }

    @Override
    public void cancelClicked() {}
}
