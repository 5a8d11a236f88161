/*
 * On confirm, writes the entered text to the Tag_SNS_IM_Remark field of the user's own IM profile.
 * Cancel does nothing.
 */
package app.classroom.ui;

import app.base.util.InputDialogListener;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.HashMap;

public final class RemarkDialogListener implements InputDialogListener {

    @Override
    public void okClicked(String data) {
        HashMap<String, Object> profileParam = new HashMap<>();
        profileParam.put("Tag_SNS_IM_Remark", data);
        // The callback is null, so the outcome of the update is not reported here.
        TIMFriendshipManager.getInstance().modifySelfProfile(profileParam, null);
    }

    @Override
    public void cancelClicked() {
    }

}
