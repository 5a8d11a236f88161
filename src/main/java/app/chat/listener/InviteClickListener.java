/*
 * Blacklists the viewed user from the profile popup. A single click closes the popup, then passes
 * a one-element list holding the profile's user ID as text to ImFacade.addBlackList.
 */
package app.chat.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;

import java.util.ArrayList;
import java.util.List;

import app.im.wrapper.ImFacade;
import app.ui.text.SafeClickListener;

/**
 * 拉黑点击监听
 */
public class InviteClickListener extends SafeClickListener {

    public final FriendInformationActivity activity;

    public InviteClickListener(FriendInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        FriendInformationActivity.getPopupDialog(activity).dismiss();
        List<String> blackList = new ArrayList<>();
        blackList.add(String.valueOf(FriendInformationActivity.getUserId(activity)));
        ImFacade.addBlackList(blackList);
    }
}
