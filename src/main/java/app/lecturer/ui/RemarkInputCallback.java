/*
 * Receives the input dialog's result and writes the OK text as the remark field of the user's own
 * IM profile; cancelling does nothing.
 */
package app.lecturer.ui;

import com.tencent.imsdk.TIMFriendshipManager;

import java.util.HashMap;
import java.util.Map;

import app.base.util.InputDialogCallback;

public class RemarkInputCallback implements InputDialogCallback {
    public RemarkInputCallback(RemarkClickListener2 remarkClickListener2) {
    }

    public void okClicked(String editvalue) {
        HashMap<String, Object> profileParams = new HashMap<>();
        profileParams.put("Tag_SNS_IM_Remark", editvalue);
        // No callback is passed, so nothing here observes success or failure.
        TIMFriendshipManager.getInstance().modifySelfProfile(profileParams, null);
    }

    public void cancelClicked() {
    }
}
