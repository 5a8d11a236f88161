/*
 * On a single click, closes the more popup and passes the shown user's id to
 * ImFacade.addBlackList.
 */
package app.lecturer.ui;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserAssistantTeacherDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.im.wrapper.ImFacade;
import app.ui.text.SafeClickListener;

public class StartChatClickListener extends SafeClickListener {
    public final UserAssistantTeacherDetailActivity activity;

    public StartChatClickListener(UserAssistantTeacherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // The more popup is dismissed before the id is sent.
        UserAssistantTeacherDetailActivity.getMorePopupWindow(this.activity).dismiss();
        List<String> idsList = new ArrayList<>();
        // The id comes from the user info stored by UserInfoCallback and is wrapped in a
        // one-element string list, the form addBlackList takes.
        idsList.add(String.valueOf(UserAssistantTeacherDetailActivity.getUserInfo(this.activity).getUser_id()));
        ImFacade.addBlackList(idsList);
    }
}
