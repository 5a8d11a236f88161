/*
 * Receives the outcome of the remark input dialog. Confirming stores the typed text under
 * Tag_SNS_IM_Remark in the user's own IM profile; cancelling does nothing.
 */
package app.lecturer.ui;

import app.base.util.InputDialogListener;

import com.tencent.imsdk.TIMFriendshipManager;

import java.util.HashMap;

public class RemarkInputListener implements InputDialogListener {
    public RemarkInputListener(RemarkClickListener listener) {
    }

    @Override
    public void okClicked(String input) {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("Tag_SNS_IM_Remark", input);

        TIMFriendshipManager.getInstance().modifySelfProfile(profile, null);
    }

    @Override
    public void cancelClicked() {
    }
}
